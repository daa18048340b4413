/*
 * Defines the Apollo descriptor for the GraphQL object type PinotNavigateToAppStoreAction, which
 * implements two shared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CloudSaveEventStart {
  companion object {
    val pinotNavigateToAppStoreAction: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PinotNavigateToAppStoreAction").interfaces(listOf<com.apollographql.apollo.api.InterfaceType>(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set())).build()
  }
  /**
   * The accessor returns the companion's single instance and keeps no state of its own.
   */
  object putMetric {
    fun diff(): ObjectType = pinotNavigateToAppStoreAction
  }
}
