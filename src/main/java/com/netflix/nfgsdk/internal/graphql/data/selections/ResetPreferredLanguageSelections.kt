/*
 * Describes the response shape of a mutation that resets a player's preferred language. Unlike the
 * other selection objects here, its root field takes no arguments, so this selection binds no
 * operation variables. The result is either a success holding the language now in effect or an
 * error with a description, chosen by __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ResetPreferredLanguageResult

object ResetPreferredLanguageSelections {
    /**
     * The success branch's preferredLanguageForGame is declared non-null, so it is always present
     * when this branch applies.
     */
    private val __ngpPlayer_resetPreferredLanguage_onNGPPlayer_ResetPreferredLanguageSuccess = listOf(
        CompiledField.Builder(
            name = "preferredLanguageForGame",
            type = GraphQLString.type().notNull()
        ).build()
    )

    /**
     * The error branch's description is nullable, so an error may arrive without any text.
     */
    private val __ngpPlayer_resetPreferredLanguage_onNGPPlayer_ResetPreferredLanguageError = listOf(
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type()
        ).build()
    )

    /**
     * Result types other than the success and error types listed here yield only __typename.
     */
    private val __ngpPlayer_resetPreferredLanguage = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_ResetPreferredLanguageSuccess",
            possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageSuccess")
        ).selections(
            selections = __ngpPlayer_resetPreferredLanguage_onNGPPlayer_ResetPreferredLanguageSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer_ResetPreferredLanguageError",
            possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageError")
        ).selections(
            selections = __ngpPlayer_resetPreferredLanguage_onNGPPlayer_ResetPreferredLanguageError
        ).build()
    )

    /**
     * The root field has no arguments and its result is nullable.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "ngpPlayer_resetPreferredLanguage",
            type = NGPPlayer_ResetPreferredLanguageResult.type()
        ).selections(
            selections = __ngpPlayer_resetPreferredLanguage
        ).build()
    )

    /**
     * Static getter for Java that returns the shared __root list.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root

    val rootSelections: List<CompiledSelection> get() = selections
}
