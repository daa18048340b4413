/*
 * Declares "PinotNavigateToDisplayPageAction" as an Apollo ObjectType with three interfaces, two
 * of them taken from the same accessors the friends navigation action uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CurrentProfileGetError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToDisplayPageAction").interfaces(listOf(
        existExclusiveSession.putMetric.CompositeMetrics(),
        RegisterForPushNotifications.putMetric.set(),
        OpenView.getMetric.diff()
    )).build()
  }
  /**
   * Hands other declarations the same shared ObjectType instance held by the companion.
   */
  object CompositeMetrics {
    fun diff(): ObjectType = type
  }
}
