/*
 * Describes AB74220_PinotPostPlayLogoEntityTreatment as one ObjectType that declares a single
 * interface, and exposes it through the companion accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getReader {
  public companion object putMetric {
    private val type: ObjectType =
        ObjectType.Builder("AB74220_PinotPostPlayLogoEntityTreatment")
            .interfaces(listOf(
                reportOnStartSession.getMetric.getMetric()
                ))
            .build()

    public fun CompositeMetrics(): ObjectType = type
  }
}
