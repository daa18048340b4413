/*
 * Holds the schema descriptor for the NGPCurrentPlayer GraphQL object type, declaring exactly one
 * interface, built once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPCurrentPlayer {
  public object Accessor {
    public fun type(): ObjectType = NGPCurrentPlayer.type
  }

  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPCurrentPlayer")
        .interfaces(listOf(Logger.CompositeMetrics.getMetric())).build()

    public fun type(): ObjectType = type
  }
}
