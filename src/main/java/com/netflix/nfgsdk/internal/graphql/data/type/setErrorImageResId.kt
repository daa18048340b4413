/*
 * Builds the object type NGPProgress_SlotLimitExceededError, which implements one interface taken
 * from performNetworkRequest, and exposes it through CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a progress slot limit exceeded error.
 */
public class setErrorImageResId {
  public companion object diff {
    private val type: ObjectType = ObjectType.Builder("NGPProgress_SlotLimitExceededError")
        .interfaces(listOf(performNetworkRequest.getMetric.set()))
        .build()

    public fun CompositeMetrics(): ObjectType = type
  }
}
