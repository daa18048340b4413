/*
 * Declares the GraphQL union NGPMessaging_FirebaseConfigOutcome for Apollo, with two member types
 * supplied by the listed calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPMessaging_FirebaseConfigOutcome {
  companion object  {
    val type: UnionType = UnionType("NGPMessaging_FirebaseConfigOutcome", putEntry.putMetric.putMetric(),
        streamToBytes.set.diff())
  }
}
