/*
 * Exposes the ObjectType AB71816_PinotEntityNavigationSectionTreatment, which implements the same
 * single interface from resetState as CompositeMetricsCollector. The type is built once per
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CompositeMetricsCollectorBuilder {
  public companion object CompositeMetrics {
    val type: ObjectType =
        ObjectType.Builder("AB71816_PinotEntityNavigationSectionTreatment").interfaces(listOf(
            resetState.getMetric.putMetric())).build()

    public fun getMetric(): ObjectType = type
  }
}
