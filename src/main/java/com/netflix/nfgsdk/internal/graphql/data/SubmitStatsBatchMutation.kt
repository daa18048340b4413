/*
 * Describes a GraphQL mutation that submits a batch of integer stat values in one request. The
 * statsArray list is the only variable; SubmitStatsBatchVariables writes it from this instance.
 * SubmitStatsBatchAdapters reads the reply into Data, a list of entries that each carry __typename
 * and a StatOutcome fragment. The outcome separates a success, carrying the stat name, submitted
 * value and aggregated value, from an unknown or archived stat definition error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.SubmitStatsBatchSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatsBatchAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatsBatchVariables
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLTypes

/**
 * As a data class, equality and hashing depend on the statsArray list's contents.
 */
data class SubmitStatsBatchMutation(
    val statsArray: List<NGPStat_SubmitStatValueAsIntInput>
) : Mutation<SubmitStatsBatchMutation.Data> {
    override fun id(): String = "ba5a46fe-b743-454f-bfaa-a22eb0c61181"

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQLTypes.Mutation
    ).selections(SubmitStatsBatchSelections.rootSelections).build()

    override fun name(): String = "SubmitStatsBatch"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        SubmitStatsBatchVariables.serialize(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = SubmitStatsBatchAdapters.Data.obj()

    /**
     * Errors for unknown or archived definitions arrive as entries in this list, so each
     * statOutcome has to be inspected.
     */
    data class Data(
        val ngpStat_submitStatValuesAsInts: List<NgpStat_submitStatValuesAsInt>
    ) : Mutation.Data

    data class NgpStat_submitStatValuesAsInt(
        val __typename: String,
        val statOutcome: StatOutcome,
    )

    companion object {
        fun document(): String = DOCUMENT
    }
}

/**
 * The \$statsArray type is a non-null list of non-null inputs, so neither the list nor any element
 * may be null, though an empty list still fits the declared type. For both error types the
 * fragment selects only __typename, so no detail beyond the type name comes back.
 */
private const val DOCUMENT = "mutation SubmitStatsBatch(\$statsArray: [NGPStat_SubmitStatValueAsIntInput!]!) { ngpStat_submitStatValuesAsInts(data: \$statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueAsIntOutcome { __typename ... on NGPStat_SubmitStatValueAsIntSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"
