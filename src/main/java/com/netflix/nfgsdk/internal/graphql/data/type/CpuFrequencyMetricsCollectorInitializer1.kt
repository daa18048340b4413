/*
 * Defines AB74427_PinotVerticalClipModuleTileEntityTreatment, which implements two interfaces.
 * These are the same ones the tile type in CpuFrequencyMetricsCollectorInitializer lists first and
 * last. putMetric() returns the shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CpuFrequencyMetricsCollectorInitializer1 {
  public companion object getMetric {
    private val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").interfaces(listOf(
            reportOnStartSession.getMetric.getMetric(), SelectProfileCommand.set.getMetric())).build()

    public fun putMetric(): ObjectType = type
  }
}
