/*
 * Defines the Apollo GraphQL mutation that saves a player's preferred language, given as one
 * string. The calling client takes the document, name and id from the companion object and writes
 * preferredLanguage through the generated variables adapter. The response adapter decodes the
 * reply into Data. In Data the result field itself may be null, and when present it is one of
 * three outcomes: success, an invalid-language error or a general save error. rootField() gives
 * the field tree built from the generated selections for the same shape.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.SavePreferredLanguageMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.SavePreferredLanguageMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.`data`.selections.SavePreferredLanguageMutationSelections
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType as MutationRootType

/**
 * preferredLanguage is declared String! in the document, so the mutation cannot be built without a
 * value.
 */
public data class SavePreferredLanguageMutation(
    public val preferredLanguage: String,
) : Mutation<SavePreferredLanguageMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * obj() lets the generated Data adapter handle the enclosing JSON object as well as its
     * fields.
     */
    override fun adapter(): Adapter<Data> = SavePreferredLanguageMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeyValueWrapper: Boolean,
    ) {
        // The generated adapter reads preferredLanguage from this instance.
        SavePreferredLanguageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.Companion.type() as CompiledType
        ).selections(
        SavePreferredLanguageMutationSelections.root()
        ).build()

    /**
     * The field is nullable here, unlike in the privacy mutation, so callers must handle a
     * response where the server returned no result object.
     */
    public data class Data(
        public val ngpPlayer_savePreferredLanguage: NgpPlayer_savePreferredLanguage?,
    ) : Mutation.Data

    /**
     * Only the fragment whose type matches __typename can carry data. For example, a reply typed
     * NGPPlayer_PreferredLanguageInvalidError can fill only the invalid-language field.
     */
    public data class NgpPlayer_savePreferredLanguage(
        public val __typename: String,
        public val onNGPPlayer_SavePreferredLanguageSuccess:
                OnNGPPlayer_SavePreferredLanguageSuccess?,
        public val onNGPPlayer_PreferredLanguageInvalidError:
                OnNGPPlayer_PreferredLanguageInvalidError?,
        public val onNGPPlayer_SavePreferredLanguageError: OnNGPPlayer_SavePreferredLanguageError?,
    )

    /**
     * preferredLanguageForGame is the value the server reports after saving, which need not equal
     * the string that was sent.
     */
    public data class OnNGPPlayer_SavePreferredLanguageSuccess(
        public val preferredLanguageForGame: String,
    )

    /**
     * An invalid-language error is kept apart from the general save error, so callers can tell a
     * rejected value from a failed save.
     */
    public data class OnNGPPlayer_PreferredLanguageInvalidError(
        public val description: String?,
    )

    public data class OnNGPPlayer_SavePreferredLanguageError(
        public val description: String?,
    )

    public companion object {
        public const val OPERATION_ID: String = "7f71dfb0-3b48-4004-ad04-9f71c1e198d8"

        public const val OPERATION_NAME: String = "SavePreferredLanguage"

        /**
         * The getter returns the same text on every access, and the \$ escape keeps
         * $preferredLanguage literal in the GraphQL text.
         */
        public val OPERATION_DOCUMENT: String
            get() =
                "mutation SavePreferredLanguage(\$preferredLanguage: String!) { ngpPlayer_savePreferredLanguage(preferredLanguage: \$preferredLanguage) { __typename ... on NGPPlayer_SavePreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_PreferredLanguageInvalidError { description } ... on NGPPlayer_SavePreferredLanguageError { description } } }"
    }
}
