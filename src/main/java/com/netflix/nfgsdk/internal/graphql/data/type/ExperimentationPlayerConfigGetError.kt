/*
 * Builds the PinotNavigateToMyListTabAction object type with two interfaces from the
 * existExclusiveSession and RegisterForPushNotifications accessors; putMetric.putMetric() returns
 * that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExperimentationPlayerConfigGetError {
  companion object {
    val myListTabAction: ObjectType = ObjectType.Builder("PinotNavigateToMyListTabAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics() , RegisterForPushNotifications.putMetric.set() )).build()
  }
  object putMetric {
    fun putMetric(): ObjectType = myListTabAction
  }
}
