/*
 * Exposes the ObjectType AB71816_PinotDetailsTabSectionTreatment, which implements one interface
 * taken from resetState's companion. The type is built once and shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CompositeMetricsCollector {
  public companion object diff {
    val type: ObjectType =
        ObjectType.Builder("AB71816_PinotDetailsTabSectionTreatment").interfaces(listOf(
            resetState.getMetric.putMetric())).build()

    public fun getMetric(): ObjectType = type
  }
}
