/*
 * Declares the GraphQL union NGPAchievement_UnlockOutcome for Apollo. Its three possible member
 * types come from the listed calls, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPAchievement_UnlockOutcome {
  companion object  {
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome", hasAnnotationOfType.CompositeMetrics.getMetric(),
        setFtlSession.diff.getMetric(), parseNetworkResponse.set.putMetric())
  }
}
