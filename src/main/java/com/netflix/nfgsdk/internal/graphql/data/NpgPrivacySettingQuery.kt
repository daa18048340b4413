/*
 * Defines a variable-free Apollo query that fetches the id and scope of each privacy setting for
 * the current player. The response nests as Data, then NgpCurrentPlayer, then PrivacySettings,
 * then a list of Setting. The player and the list may be null, but privacySettings and each
 * setting's fields may not. Because the query carries no state, all instances are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NpgPrivacySettingQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NpgPrivacySettingQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.PrivacyScope
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * GQL query to fetch the current player's privacy settings
 */
class NpgPrivacySettingQuery : Query<NpgPrivacySettingQuery.Data> {
    companion object {
        /**
         * Fixed identifier returned by id(), paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "3ce76884-0a54-4b37-9314-b12c5479619c"
        /**
         * The parentheses only group the concatenation into one constant.
         */
        const val QUERY_DOCUMENT: String = (
            "query NpgPrivacySetting { ngpCurrentPlayer { privacySettings { settings { id scope" +
                " } } } }"
            )

        const val OPERATION_NAME: String = "NpgPrivacySetting"

        fun text(): String = QUERY_DOCUMENT
    }

    /**
     * A null ngpCurrentPlayer means the reply had no current player.
     */
    data class Data(val ngpCurrentPlayer: NgpCurrentPlayer?) : Query.Data

    data class NgpCurrentPlayer(
        val privacySettings: PrivacySettings,
    )

    data class PrivacySettings(
        val settings: List<Setting>?,
    )

    data class Setting(val id: String, val scope: PrivacyScope)

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = NpgPrivacySettingQueryResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(NpgPrivacySettingQuerySelections.root)
        .build()

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        /* no variables */
    }
    /**
     * With no fields, every instance returns the same hash, which matches equals().
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Any non-null object of exactly this class is equal, and null is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else {
            return other::class == this::class
        }
    }
}
