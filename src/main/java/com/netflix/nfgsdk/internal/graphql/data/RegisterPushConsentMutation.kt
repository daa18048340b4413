/*
 * Describes one GraphQL mutation that reports a device's push token, app and SDK versions and
 * notification settings for Android. The eight constructor properties become the document's
 * variables, written by RegisterPushConsentVariables from this instance. The response adapter
 * reads the reply into Data, whose RegisterPushConsent holds an optional list of Info entries,
 * each with an optional success flag. Because this is a data class, two instances with equal
 * values compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.RegisterPushConsentSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisterPushConsentMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisterPushConsentVariables
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLTypes

data class RegisterPushConsentMutation(
    val pushDeviceToken: String,
    val appVersion: String,
    val sdkVersion: String,
    val isEasyModeEnabled: Boolean,
    val isAlertEnabled: Boolean,
    val isBadgeEnabled: Boolean,
    val isSoundEnabled: Boolean,
    val isVibrateEnabled: Boolean
) : Mutation<RegisterPushConsentMutation.Data> {
    /**
     * Fixed for this operation; it does not vary with the variable values.
     */
    override fun id(): String = "2e5bdcc5-0bab-42a6-93c9-1228727f48d8"

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQLTypes.Mutation
    ).selections(RegisterPushConsentSelections.rootSelections).build()

    override fun name(): String = "NgpRegisterPushConsent"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The serializer is handed this whole instance as the source of all eight variable values.
        RegisterPushConsentVariables.serialize(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = RegisterPushConsentMutation_ResponseAdapter.Data.obj()

    data class Data(
        val registerPushConsent: RegisterPushConsent
    ) : Mutation.Data

    data class Info(
        val success: Boolean?
    )

    /**
     * Both infos and each success may be null, so the reply can carry no per-entry result even
     * when registerPushConsent itself is present.
     */
    data class RegisterPushConsent(
        val infos: List<Info>?
    )
    
    companion object {
        fun document(): String = DOCUMENT
    }
}

/**
 * The single \$appVersion variable fills both appVersion and uiVersion, and osType is fixed to
 * ANDROID. Every variable is declared non-null, matching the non-nullable Kotlin properties.
 */
private const val DOCUMENT = "mutation NgpRegisterPushConsent(\$pushDeviceToken: String!, \$appVersion: String!, \$sdkVersion: String!, \$isEasyModeEnabled: Boolean!, \$isAlertEnabled: Boolean!, \$isBadgeEnabled: Boolean!, \$isSoundEnabled: Boolean!, \$isVibrateEnabled: Boolean!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: \$pushDeviceToken osType: ANDROID appVersion: \$appVersion uiVersion: \$appVersion sdkVersion: \$sdkVersion isAlertEnabled: \$isAlertEnabled isBadgeEnabled: \$isBadgeEnabled isSoundEnabled: \$isSoundEnabled isVibrateEnabled: \$isVibrateEnabled isEasyModeEnabled: \$isEasyModeEnabled }  } ) { infos { success } } }"
