/*
 * Declares the GraphQL union NGPProfileSwitchOutcome for Apollo with three member object types:
 * NGPProfileSwitchFailure plus the two returned by the other calls listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProfileSwitchOutcome {
  companion object {
    val type: UnionType = UnionType("NGPProfileSwitchOutcome",
        NGPProfileSwitchFailure.type(),
        access702.putMetric.CompositeMetrics(),
        findBestSampleSize.set.diff())

    fun type(): UnionType = type
  }
}
