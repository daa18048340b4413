/*
 * Declares the GraphQL union NGPProgress_DeleteSlotOutcome for Apollo with four member object
 * types, each read from another class's descriptor when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_DeleteSlotOutcome {
  companion object {
    val type: UnionType = UnionType("NGPProgress_DeleteSlotOutcome",
        doParse.getMetric.getMetric(),
        NetworkImageView.putMetric.putMetric(),
        setImageUrl.putMetric.putMetric(),
        onLayout.CompositeMetrics.CompositeMetrics())

    fun type(): UnionType = type
  }
}
