/*
 * Builds the PinotNavigateToGameUpdateAction object type with three interfaces from the
 * existExclusiveSession, RegisterForPushNotifications and OpenView accessors;
 * putMetric.getMetric() returns that companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExternalControllerConnected {
  companion object {
    val gameUpdateAction: ObjectType = ObjectType.Builder("PinotNavigateToGameUpdateAction").interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics() , RegisterForPushNotifications.putMetric.set() , OpenView.getMetric.diff() )).build()
  }
  object putMetric {
    fun getMetric(): ObjectType = gameUpdateAction
  }
}
