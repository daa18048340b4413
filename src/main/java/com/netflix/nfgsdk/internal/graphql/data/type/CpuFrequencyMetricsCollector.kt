/*
 * Defines the ObjectType AB74220_PinotPostPlayWatchCreditsAction, which implements two interfaces
 * taken from other companions. It is built once, on first access to the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class CpuFrequencyMetricsCollector {
  public companion object putMetric {
    private val type: ObjectType =
        ObjectType.Builder("AB74220_PinotPostPlayWatchCreditsAction").interfaces(listOf(
        existExclusiveSession.putMetric.CompositeMetrics(),
            RegisterForPushNotifications.putMetric.set()
    )).build()

    public fun getMetric(): ObjectType = type
  }
}
