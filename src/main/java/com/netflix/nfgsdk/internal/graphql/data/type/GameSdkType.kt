/*
 * Declares the SSOTokenRenewalOutcome union type, whose two members come from the SlotStatus and
 * LeaderboardService accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class GameSdkType {
  companion object {
    val outcome: UnionType = UnionType("SSOTokenRenewalOutcome", SlotStatus.set.CompositeMetrics() , LeaderboardService.putMetric.putMetric())
  }
}
