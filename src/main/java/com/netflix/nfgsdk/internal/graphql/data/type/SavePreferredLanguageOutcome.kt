/*
 * Declares the NGPPlayer_SavePreferredLanguageOutcome union over three member types; the
 * descriptor is built once and shared through Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object SavePreferredLanguageOutcome {
  val type: UnionType = UnionType(
    "NGPPlayer_SavePreferredLanguageOutcome",
    getError.set.getMetric(),
    setError.putMetric.putMetric(),
    ImageLoader4.getMetric.set()
  )

  object Accessor {
    val type: UnionType = SavePreferredLanguageOutcome.type
  }
}
