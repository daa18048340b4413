/*
 * Declares the GraphQL union NGPProgress_SaveSlotOutcome for Apollo, listing every object type a
 * save-slot result may take.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_SaveSlotOutcome {
  companion object {
    /**
     * Seven members: NGPProgress_SaveSlotSuccess, NGPProgress_SizeLimitExceededError and five
     * object types returned by the other calls; type() hands back this one instance.
     */
    val type: UnionType = UnionType("NGPProgress_SaveSlotOutcome",
        NGPProgress_SaveSlotSuccess.type(),
        setErrorImageResId.diff.CompositeMetrics(),
        setImageUrl.putMetric.putMetric(),
        NetworkImageView.putMetric.putMetric(),
        loadImageIfNecessary.getMetric.getMetric(),
        NGPProgress_SizeLimitExceededError.type(),
        onLayout.CompositeMetrics.CompositeMetrics())

    fun type(): UnionType = type
  }
}
