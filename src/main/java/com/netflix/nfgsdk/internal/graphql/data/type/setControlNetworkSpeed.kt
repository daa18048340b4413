/*
 * Declares the NGPLeaderboard object type plus compiled argument definitions named first, last,
 * before, after and maxEntries. Each is built once when the companion loads. Each is handed out by
 * an accessor whose name does not match the argument, so callers must choose the accessor by what
 * it returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Represents a leaderboard.
 */
public class setControlNetworkSpeed {
  public companion object putMetric {
    private val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    /**
     * A second, separate definition also named first: CompositeMetrics() returns this one, while
     * putMetric() returns the other.
     */
    private val otherFirst: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last").build()

    private val before: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("before").build()

    private val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    private val maxEntries: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxEntries").build()

    val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()

    public fun CompositeMetrics(): CompiledArgumentDefinition = otherFirst

    public fun diff(): CompiledArgumentDefinition = after

    /**
     * Takes no argument, so it is a plain accessor and does not override Any.equals.
     */
    public fun equals(): CompiledArgumentDefinition = maxEntries

    public fun getMetric(): CompiledArgumentDefinition = last

    public fun isValid(): ObjectType = type

    public fun putMetric(): CompiledArgumentDefinition = first

    public fun set(): CompiledArgumentDefinition = before
  }
}
