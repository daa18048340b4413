/*
 * Defines the Apollo GraphQL mutation that updates a player privacy setting from a single input
 * object. A client sends it using the operation document, name and id from the companion object,
 * and serializeVariables writes the input through the generated variables adapter. The reply is
 * decoded by the response adapter from adapter() into Data. rootField() supplies the matching
 * field tree built from the generated selections.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.NpgPrivacySettingUpdateMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.NpgPrivacySettingUpdateMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.selections.NpgPrivacySettingUpdateMutationSelections
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType as MutationRootType
import com.netflix.nfgsdk.internal.graphql.`data`.type.NGPPlayerPrivacy_UpdatePrivacySettingInput

/**
 * input is the only variable, and the document declares it as non-null, so a value is always
 * required to build the mutation.
 */
public data class NpgPrivacySettingUpdateMutation(
    public val input: NGPPlayerPrivacy_UpdatePrivacySettingInput,
) : Mutation<NpgPrivacySettingUpdateMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps the generated Data adapter so it reads and writes the fields inside a
     * surrounding JSON object.
     */
    override fun adapter(): Adapter<Data> = NpgPrivacySettingUpdateMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeyValueWrapper: Boolean,
    ) {
        // Passes this instance so the generated adapter can read input; customScalarAdapters are
        // forwarded in case the input holds custom scalars.
        NpgPrivacySettingUpdateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * The root is named "data" and typed as the mutation root so the selection tree lines up with
     * the top level of the response.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.Companion.type() as CompiledType
        ).selections(NpgPrivacySettingUpdateMutationSelections.root()).build()

    public data class Data(
        public val ngpPlayerPrivacy_updatePrivacySetting: NgpPlayerPrivacy_updatePrivacySetting,
    ) : Mutation.Data

    /**
     * The result is polymorphic: __typename names the concrete type, and each fragment field is
     * nullable because its inline fragment in the document applies to only one concrete type.
     */
    public data class NgpPlayerPrivacy_updatePrivacySetting(
        public val __typename: String,
        public val onNGPPlayerPrivacy_UpdatePrivacySettingSuccess:
                OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess?,
        public val onNGPPlayerPrivacy_UpdatePrivacySettingError:
                OnNGPPlayerPrivacy_UpdatePrivacySettingError?,
    )

    public data class OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
        public val setting: String,
    )

    /**
     * description is nullable, so an error result may arrive without any text.
     */
    public data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
        public val description: String?,
    )

    public companion object {
        public const val OPERATION_ID: String = "970e4834-9b0b-4131-a05b-7e901e09ba57"

        public const val OPERATION_NAME: String = "NpgPrivacySettingUpdate"

        /**
         * The \$ escapes keep Kotlin from treating $input as string interpolation, so the sent
         * text keeps the GraphQL variable reference.
         */
        public val OPERATION_DOCUMENT: String
            get() =
                "mutation NpgPrivacySettingUpdate(\$input: NGPPlayerPrivacy_UpdatePrivacySettingInput!) { ngpPlayerPrivacy_updatePrivacySetting(input: \$input) { __typename ... on NGPPlayerPrivacy_UpdatePrivacySettingSuccess { setting } ... on NGPPlayerPrivacy_UpdatePrivacySettingError { description } } }"
    }
}
