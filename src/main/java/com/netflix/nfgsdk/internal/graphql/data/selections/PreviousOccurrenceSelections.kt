/*
 * Describes the response shape of a query for the previous occurrence of a named leaderboard,
 * reading its name and its top entries. The chain runs from __root to __ngpLeaderboard, then to
 * __ngpLeaderboard_onNGPLeaderboard and then to __topEntries. Each list is declared before the one
 * that refers to it, because properties initialize in order. Two operation variables feed it:
 * leaderboardName on the root field and maxEntries on topEntries.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPLeaderboard_EntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Query

object PreviousOccurrenceSelections {
    /**
     * Selection for the entries connection. The entry fields themselves come from the shared
     * NGPLeaderboard_EntriesConnectionSelections fragment, spread under a condition that matches
     * the connection type itself.
     */
    private val __topEntries = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_EntriesConnection",
            possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
        ).selections(
            selections = NGPLeaderboard_EntriesConnectionSelections.__root
        ).build()
    )

    /**
     * Fields read when the result is an NGPLeaderboard: a non-null name, and topEntries, whose
     * argument is bound to the maxEntries variable. topEntries itself may be null even when name
     * is present.
     */
    private val __ngpLeaderboard_onNGPLeaderboard = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLID.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "topEntries",
            type = NGPLeaderboard_EntriesConnection.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    NGPLeaderboard.topEntriesMaxEntries()
                ).value(
                    CompiledVariable(
                        name = "maxEntries",
                    )
                ).build(),
            )
        ).selections(
            selections = __topEntries
        ).build()
    )

    /**
     * __typename picks the branch. Since no other fragment is listed, any result type other than
     * NGPLeaderboard comes back with only __typename.
     */
    private val __ngpLeaderboard = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf("NGPLeaderboard")
        ).selections(
            selections = __ngpLeaderboard_onNGPLeaderboard
        ).build()
    )

    /**
     * The root result is nullable, so readers must handle a null result before they look at
     * __typename. The leaderboardName argument is bound to the variable of the same name, not to a
     * literal.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard_previousOccurrence",
            type = NGPLeaderboardResult.type()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.ngpLeaderboardPreviousOccurrenceLeaderboardName()
                ).value(
                    CompiledVariable(
                        name = "leaderboardName",
                    )
                ).build(),
            )
        ).selections(
            selections = __ngpLeaderboard
        ).build()
    )

    /**
     * Static getter for Java that returns the shared __root list on every call.
     */
    @JvmStatic
    val selections: List<CompiledSelection>
        get() = __root
}
