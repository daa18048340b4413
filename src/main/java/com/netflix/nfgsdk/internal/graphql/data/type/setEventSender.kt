/*
 * Builds the object type PinotBoxshotWithReminderEntityTreatment, which declares eight interfaces
 * gathered from other type holders, and returns it from getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * Pinot boxshot with reminder entity treatment.
 */
public class setEventSender {
  public companion object getMetric {
    /**
     * Contains all five interfaces of the spotlight treatment in set.kt, plus the shouldSample,
     * addPendingContexts and PushNotificationResolved descriptors.
     */
    private val type: ObjectType = ObjectType.Builder("PinotBoxshotWithReminderEntityTreatment")
        .interfaces(listOf(shouldSample.getMetric.set(), reportOnStartSession.getMetric.getMetric(),
        alertSender.CompositeMetrics.putMetric(), addPendingContexts.putMetric.set(),
        snapshot.CompositeMetrics.CompositeMetrics(), PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
        PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric()))
        .build()

    public fun getMetric(): ObjectType = type
  }
}
