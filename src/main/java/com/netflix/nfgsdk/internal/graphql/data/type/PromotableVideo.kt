/*
 * Builds the descriptor for the GraphQL interface `PromotableVideo` once and exposes it through
 * both the companion and CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PromotableVideo {
  companion object {
    val promotableVideo: InterfaceType = InterfaceType.Builder("PromotableVideo").build()
  }
  object CompositeMetrics {
    /**
     * Returns the companion's built instance rather than building a new one, so both access paths
     * give the same object.
     */
    fun getMetric(): InterfaceType = promotableVideo
  }
}
