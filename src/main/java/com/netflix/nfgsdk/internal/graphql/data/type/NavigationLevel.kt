/*
 * Builds the schema ObjectType for PinotStandardCardEntityTreatment with three interfaces;
 * getMetric.CompositeMetrics returns that same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevel {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardCardEntityTreatment").interfaces(listOf(reportOnStartSession.type, alertSender.type, SelectProfileCommand.type)).build()
  }
  object getMetric {
    fun CompositeMetrics(): ObjectType = type
  }
}
