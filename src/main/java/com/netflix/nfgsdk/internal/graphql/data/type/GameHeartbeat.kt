/*
 * Builds PinotDownloadsForYouHeaderEntityTreatment with interfaces from the reportOnStartSession
 * and SelectProfileCommand accessors; CompositeMetrics.CompositeMetrics() returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameHeartbeat {
  companion object {
    val heartbeatType: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric() , SelectProfileCommand.set.getMetric() )).build()
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = heartbeatType
  }
}
