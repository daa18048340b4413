/*
 * Declares the Apollo descriptor for the GraphQL interface BaseGame, which extends the three
 * interface types returned by the listed calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseGame {
  companion object  {
    val type: InterfaceType = InterfaceType.Builder("BaseGame")
        .interfaces(listOf(addContext.CompositeMetrics.diff(), PromotableVideo.CompositeMetrics.getMetric(),
            onDiscreteEvent.getMetric.getMetric()))
        .build()
  }
}
