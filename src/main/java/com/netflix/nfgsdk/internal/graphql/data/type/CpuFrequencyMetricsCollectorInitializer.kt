/*
 * Defines AB74427_PinotVerticalClipTileEntityTreatment with four interfaces. The module variant in
 * CpuFrequencyMetricsCollectorInitializer1 implements only the first and last of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CpuFrequencyMetricsCollectorInitializer {
  public companion object putMetric {
    private val type: ObjectType =
        ObjectType.Builder("AB74427_PinotVerticalClipTileEntityTreatment").interfaces(listOf(
            reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(),
            PushNotificationResolved.CompositeMetrics.CompositeMetrics(), SelectProfileCommand.set.getMetric())).build()

    /**
     * This is the only way to reach the type, because the property is private.
     */
    public fun diff(): ObjectType = type
  }
}
