/*
 * Describes AB74427_PinotVerticalClipGridWithModuleSectionTreatment as one ObjectType that
 * declares a single interface, and exposes it through the companion accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getProcessorCountFromProc {
  public companion object diff {
    val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment")
            .interfaces(listOf(
                resetState.getMetric.putMetric()
                ))
            .build()

    public fun CompositeMetrics(): ObjectType = type
  }
}
