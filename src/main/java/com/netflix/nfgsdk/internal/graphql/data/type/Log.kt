/*
 * Builds the schema object type PinotStandardBillboardEntityTreatment with nine interfaces
 * gathered from other companion objects, kept in the listed order. Each of those accessors is
 * called once, when this companion is first initialized, and getMetric() and diff() both return
 * the resulting instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Log {
  companion object putMetric {
    private val type = ObjectType.Builder("PinotStandardBillboardEntityTreatment").interfaces(listOf(shouldSample.getMetric.set(), cancelSession.set.CompositeMetrics(), reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(), addPendingContexts.putMetric.set(), snapshot.CompositeMetrics.CompositeMetrics(),
        PushNotificationResolved.CompositeMetrics.CompositeMetrics(), PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric())).build()
    
    @JvmStatic
    fun getMetric() = Log.type
    
    fun diff() = Log.getMetric()
  }
}
