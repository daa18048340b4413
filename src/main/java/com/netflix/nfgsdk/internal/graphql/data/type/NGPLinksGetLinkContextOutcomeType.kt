/*
 * Defines the union NGPLinks_GetLinkContextOutcome with three members, the last being the
 * link-not-found error type taken from NGPLinksLinkNotFoundErrorType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPLinksGetLinkContextOutcomeType {
  public companion object {
    public val type: UnionType = UnionType("NGPLinks_GetLinkContextOutcome",
        
        buildControlledInputStream.putMetric.getMetric(),
        getTargetNetworkSpeedBytesPerSecond.set.CompositeMetrics(),
        NGPLinksLinkNotFoundErrorType.type
        )

  }
}
