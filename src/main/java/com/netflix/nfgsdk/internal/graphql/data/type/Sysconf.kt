/*
 * Provides one GraphQL object type declaring five interfaces taken from other type holders, built
 * once when the companion object initializes; type() and getMetric.putMetric() both return that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Sysconf {
  companion object {
    private val objectType: ObjectType =
      ObjectType.Builder("ab73761_PinotShortSynopsisBoxshotEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric(),
        snapshot.CompositeMetrics.CompositeMetrics(),
        PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
        PushTokenRequested.diff.getMetric(),
        SelectProfileCommand.set.getMetric())).build()

    fun type(): ObjectType = objectType
  }
  object getMetric {
    fun putMetric(): ObjectType = objectType
  }
}
