/*
 * Holds the selection tree for a nullable current-player field and returns it from selections().
 * When the object is an NGPCurrentPlayer, the tree reads a required field without sub-selections
 * and a required list of blocks. Each block has a required creation time and a required player,
 * whose NGPPlayer fields come from a shared selection list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.hasNext
import com.netflix.nfgsdk.internal.graphql.data.type.HttpHeaderParser
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback
import com.netflix.nfgsdk.internal.graphql.data.type.onCancel
import com.netflix.nfgsdk.internal.graphql.data.type.performRequest
import com.netflix.nfgsdk.internal.graphql.data.type.toCacheEntry

object CpuMetricsCollectorInitializer {
    /**
     * The player's own fields are taken from hasNext.set(), so any change to that list changes
     * what every block's player reads.
     */
    private val playerFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPlayer",
            possibleTypes = listOf("NGPPlayer")
        ).selections(hasNext.set()).build()
    )

    private val playerSelections = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = performRequest.putMetric.getMetric().notNull()
        ).build(),
        CompiledField.Builder(
            name = "player",
            type = toCacheEntry.set.CompositeMetrics().notNull()
        ).selections(playerFragmentSelections).build()
    )

    /**
     * For blocks, notNull().list().notNull() declares both the list itself and each of its
     * elements as non-null.
     */
    private val blocksSelections = listOf(
        CompiledField.Builder(
            name = "",
            type = NetworkDispatcherNetworkCallback.CompositeMetrics.diff().notNull()
        ).build(),
        CompiledField.Builder(
            name = "blocks",
            type = HttpHeaderParser.putMetric.set()
                .notNull()
                .list()
                .notNull()
        ).selections(playerSelections).build()
    )

    private val currentPlayerFragments = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = NetworkDispatcherFactory.set.diff().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPCurrentPlayer",
            possibleTypes = listOf("NGPCurrentPlayer")
        ).selections(blocksSelections).build()
    )

    /**
     * No notNull() on ngpCurrentPlayer, so the whole result may be null, and its fragments are
     * read only when it is present.
     */
    private val currentPlayerSelections = listOf(
        CompiledField.Builder(
            name = "ngpCurrentPlayer",
            type = onCancel.diff.set()
        ).selections(currentPlayerFragments).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return currentPlayerSelections
    }
}
