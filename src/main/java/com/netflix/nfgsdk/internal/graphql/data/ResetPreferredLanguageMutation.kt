/*
 * Describes a GraphQL mutation with no variables that asks the server to reset the player's
 * preferred language. ResetPreferredLanguageAdapters reads the reply into Data. Its optional
 * result carries __typename and two optional branches, one per inline fragment in the document: a
 * success holding the resulting language for the game, or an error with an optional description.
 * Since the class holds no state, every instance is interchangeable, and equals and hashCode
 * reflect this.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.ResetPreferredLanguageSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.ResetPreferredLanguageAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLTypes

class ResetPreferredLanguageMutation : Mutation<ResetPreferredLanguageMutation.Data> {
    override fun id(): String = "0a0d2b7a-3b96-4a47-8135-1f1782496ad2"

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = GraphQLTypes.Mutation
    ).selections(ResetPreferredLanguageSelections.rootSelections).build()

    /**
     * Hashing the class object gives every instance the same hash, consistent with equals below.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Any two instances are equal because there are no variables or fields to compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun name(): String = "ResetPreferredLanguage"

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = ResetPreferredLanguageAdapters.Data.obj()

    /**
     * Reset player preferred language selection
     */
    data class Data(
        val ngpPlayer_resetPreferredLanguage: NgpPlayer_resetPreferredLanguage?
    ) : Mutation.Data

    /**
     * Which on... field is filled depends on the type named in __typename, so callers check them
     * to tell a success from an error.
     */
    data class NgpPlayer_resetPreferredLanguage(
        val __typename: String,
        val onNGPPlayer_ResetPreferredLanguageSuccess: OnNGPPlayer_ResetPreferredLanguageSuccess?,
        val onNGPPlayer_ResetPreferredLanguageError: OnNGPPlayer_ResetPreferredLanguageError?
    )

    data class OnNGPPlayer_ResetPreferredLanguageError(
        val description: String?
    )

    data class OnNGPPlayer_ResetPreferredLanguageSuccess(
        val preferredLanguageForGame: String
    )

    companion object {
        fun document(): String = DOCUMENT
    }
}

private const val DOCUMENT =
    "mutation ResetPreferredLanguage { ngpPlayer_resetPreferredLanguage { __typename ... on NGPPlayer_ResetPreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_ResetPreferredLanguageError { description } } }"
