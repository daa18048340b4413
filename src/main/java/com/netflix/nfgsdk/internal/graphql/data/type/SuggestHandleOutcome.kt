/*
 * Declares the NGPPlayer_SuggestHandleOutcome union of three members, one of them
 * HandleSuggestionsPoolExhaustedError, so reading this type also initializes that object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object SuggestHandleOutcome {
  val type: UnionType = UnionType(
    "NGPPlayer_SuggestHandleOutcome",
    ImageLoaderImageCache.diff.getMetric(),
    HandleSuggestionsPoolExhaustedError.Accessor.type,
    getBitmap.CompositeMetrics.set()
  )

  object Accessor {
    val type: UnionType = SuggestHandleOutcome.type
  }
}
