/*
 * Defines the Apollo descriptor for the GraphQL object type PinotNavigateToAchievementsAction and
 * returns it from set.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CloudSaveEventEnd {
  companion object {
    /**
     * Uses the same two interface accessors as PinotNavigateToAppStoreAction, so both objects
     * declare the same pair of interfaces.
     */
    val pinotNavigateToAchievementsAction: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PinotNavigateToAchievementsAction").interfaces(listOf<com.apollographql.apollo.api.InterfaceType>(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set())).build()
  }
  object set {
    fun putMetric(): ObjectType = pinotNavigateToAchievementsAction
  }
}
