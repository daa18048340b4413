/*
 * Defines the Apollo descriptor for the GraphQL union NGPLinks_GenerateLinkOutcome, whose three
 * member types come from other descriptor accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class ClearCacheRequest {
  companion object {
    val generateLinkOutcome: com.apollographql.apollo.api.UnionType = com.apollographql.apollo.api.UnionType("NGPLinks_GenerateLinkOutcome", ByteArrayPool1.set.CompositeMetrics(), getTargetNetworkSpeedBytesPerSecond.set.CompositeMetrics(), getFilenameForKey.getMetric.diff())
  }
}
