/*
 * Builds the PinotNavigateToEpisodesPageAction object type with three interfaces from the
 * existExclusiveSession, RegisterForPushNotifications and OpenView accessors;
 * putMetric.getMetric() returns that one companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExperimentationPlayerConfigGet {
  companion object {
    val episodesPageAction: ObjectType = ObjectType.Builder("PinotNavigateToEpisodesPageAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics() , RegisterForPushNotifications.putMetric.set() , OpenView.getMetric.diff() )).build()
  }
  object putMetric {
    fun getMetric(): ObjectType = episodesPageAction
  }
}
