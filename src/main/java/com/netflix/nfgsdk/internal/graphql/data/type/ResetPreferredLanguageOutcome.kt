/*
 * Declares the NGPPlayer_ResetPreferredLanguageOutcome union of two member types, whose
 * descriptors are fetched by calls when this object initializes; Accessor.type returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object ResetPreferredLanguageOutcome {
  val type: UnionType = UnionType(
    "NGPPlayer_ResetPreferredLanguageOutcome",
    removeContainerAndCancelIfNecessary.CompositeMetrics.getMetric(),
    ImageLoaderBatchedImageRequest.putMetric.putMetric()
  )

  object Accessor {
    val type: UnionType = ResetPreferredLanguageOutcome.type
  }
}
