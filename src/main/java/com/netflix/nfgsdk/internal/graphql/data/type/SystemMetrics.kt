/*
 * Provides one GraphQL object type declaring four interfaces from other holders, created once at
 * companion initialization; type() and CompositeMetrics.putMetric() both hand back that single
 * shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SystemMetrics {
  companion object {
    private val objectType: ObjectType =
      ObjectType.Builder("AB74215_PinotEpisodicThematicEntityTreatment").interfaces(listOf(snapshot.CompositeMetrics.CompositeMetrics(),
        PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
        PushTokenRequested.diff.getMetric(),
        SelectProfileCommand.set.getMetric())).build()

    fun type(): ObjectType = objectType
  }
  object CompositeMetrics {
    fun putMetric(): ObjectType = objectType
  }
}
