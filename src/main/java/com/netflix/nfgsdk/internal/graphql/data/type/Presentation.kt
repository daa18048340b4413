/*
 * Holds one ObjectType named "PinotStandardDestinationEntityTreatment". Its four interfaces are
 * fetched from other type classes when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Presentation {
  public companion object {
    private val destinationObject: ObjectType = ObjectType.Builder(
        "PinotStandardDestinationEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(), PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric())).build()


    public fun destinationType(): ObjectType = destinationObject
  }
  object CompositeMetrics {
    /**
     * Returns the companion's instance, shared with destinationType().
     */
    fun set(): ObjectType = destinationObject
  }
}
