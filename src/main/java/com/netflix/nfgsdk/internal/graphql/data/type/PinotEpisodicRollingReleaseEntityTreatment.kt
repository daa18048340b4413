/*
 * Declares the AB74214_PinotEpisodicRollingReleaseEntityTreatment object type, which implements
 * six interface types, and builds it once when the object is first accessed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

object PinotEpisodicRollingReleaseEntityTreatment {
  /**
   * The interface list comes from calls that are evaluated during initialization, so they all run
   * before type or Accessor.type can be read.
   */
  val type: ObjectType =
      ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseEntityTreatment").interfaces(listOf(
            shouldSample.getMetric.set(),
            addPendingContexts.putMetric.set(),
            snapshot.CompositeMetrics.CompositeMetrics(),
            PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
            PushTokenRequested.diff.getMetric(),
            SelectProfileCommand.set.getMetric()
          )).build()

  object Accessor {
    val type: ObjectType = PinotEpisodicRollingReleaseEntityTreatment.type
  }
}
