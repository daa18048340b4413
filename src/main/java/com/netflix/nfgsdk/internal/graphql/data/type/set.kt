/*
 * Defines the object type AB70657_PinotStandardSpotlightEntityTreatment, which implements five
 * interfaces read from other type holders' companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Standard spotlight entity treatment.
 */
public class set {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("AB70657_PinotStandardSpotlightEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getMetric.getMetric(),
        alertSender.CompositeMetrics.putMetric(), snapshot.CompositeMetrics.CompositeMetrics(),
        PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric()))
        .build()

    public fun CompositeMetrics(): ObjectType = type
  }
  /**
   * A nested object returns the same companion descriptor, so both accessors yield one shared
   * instance.
   */
  object set_3 {
    fun CompositeMetrics(): ObjectType = type
  }
}
