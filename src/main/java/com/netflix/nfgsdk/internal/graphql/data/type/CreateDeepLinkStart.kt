/*
 * Declares the schema object "PinotNavigateToFriendsAction" as an Apollo ObjectType that
 * implements two interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CreateDeepLinkStart {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToFriendsAction").interfaces(listOf(
        existExclusiveSession.putMetric.CompositeMetrics(),
        RegisterForPushNotifications.putMetric.set()
    )).build()
  }
  /**
   * Nested accessor that returns the companion's prebuilt type instead of building a new one.
   */
  object CompositeMetrics {
    fun diff(): ObjectType = type
  }
}
