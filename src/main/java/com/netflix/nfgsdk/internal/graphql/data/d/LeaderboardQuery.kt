/*
 * Builds the response shape of the ngpLeaderboard field as a static tree of Apollo compiled
 * selections. The root field takes a leaderboardName variable, and its result is matched by
 * __typename against NGPLeaderboard. That branch selects name and topEntries; topEntries takes a
 * maxEntries variable and reuses the shared PaginationInformationFactory fragment selections for
 * its connection. The lists are built bottom-up in declaration order, because each one refers to
 * lists above it, and ngpLeaderboard() only hands back the finished root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ByteArrayPool
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatusAsync
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardArguments
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboardEntriesConnectionFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback

/**
 * Compiled selections of the ngpLeaderboard field.
 */
object LeaderboardQuery {
    /**
     * Innermost level of the tree: __typename is selected next to the fragment so the
     * NGPLeaderboard_EntriesConnection branch can be matched, and the connection's fields come
     * from the shared pagination fragment rather than being listed here.
     */
    private val entriesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard_EntriesConnection",
            possibleTypes = listOf(
                "NGPLeaderboard_EntriesConnection"
            )
        )
            .selections(selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PaginationInformationFactory.selections)
            .build()
    )

    /**
     * Applies only when the leaderboard's __typename is NGPLeaderboard. topEntries is nullable,
     * and its maxEntries argument is a CompiledVariable, so the count is taken from the
     * operation's variables at resolution time rather than fixed here.
     */
    private val leaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = NetworkDispatcherNetworkCallback.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "topEntries",
            type = NGPLeaderboardEntriesConnectionFactory.type
        )
            .arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        LeaderboardArguments.maxEntriesArgument
                    )
                        .value(value = CompiledVariable("maxEntries"))
                        .build()
                )
            )
            .selections(selections = entriesSelections)
            .build()
    )

    private val leaderboardFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPLeaderboard",
            possibleTypes = listOf(
                "NGPLeaderboard"
            )
        )
            .selections(selections = leaderboardSelections)
            .build()
    )

    /**
     * Root list: the leaderboardName argument is bound to the operation variable of that name, and
     * the nullable root result is read with the fragment list above.
     */
    private val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard",
            type = ByteArrayPool.type
        )
            .arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        FriendshipStatusAsync.leaderboardNameArgument
                    )
                        .value(value = CompiledVariable("leaderboardName"))
                        .build()
                )
            )
            .selections(selections = leaderboardFragmentSelections)
            .build()
    )

    @JvmStatic
    fun ngpLeaderboard(): List<CompiledSelection> = ngpLeaderboardSelections
}
