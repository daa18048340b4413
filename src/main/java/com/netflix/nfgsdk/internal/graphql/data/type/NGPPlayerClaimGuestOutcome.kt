/*
 * Holds the descriptor for the NGPPlayer_ClaimGuestOutcome GraphQL union, listing five member
 * object types after the name; it is built once when the companion initializes and returned by
 * both outcome() functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPPlayerClaimGuestOutcome {
  public object Accessor {
    public fun outcome(): UnionType = NGPPlayerClaimGuestOutcome.outcome
  }

  public companion object {
    private val outcome: UnionType = UnionType(
        "NGPPlayer_ClaimGuestOutcome", batchResponse.CompositeMetrics.CompositeMetrics(),
        throwIfNotOnMainThread.getMetric.diff(), access300.CompositeMetrics.getMetric(),
        access802.getMetric.putMetric(), isCached.putMetric.putMetric()
    )

    public fun outcome(): UnionType = outcome
  }
}
