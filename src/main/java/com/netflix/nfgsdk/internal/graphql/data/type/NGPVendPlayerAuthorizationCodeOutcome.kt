/*
 * Declares the GraphQL union NGPVendPlayerAuthorizationCodeOutcome for Apollo, whose two member
 * types come from the listed calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPVendPlayerAuthorizationCodeOutcome {
  companion object  {
    val type: UnionType = UnionType("NGPVendPlayerAuthorizationCodeOutcome", canSendEvent.set.set(),
        ExtLogger.CompositeMetrics.putMetric())
  }
}
