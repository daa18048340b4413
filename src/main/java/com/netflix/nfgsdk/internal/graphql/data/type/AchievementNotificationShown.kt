package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementNotificationShown`; callers reach it as AchievementNotificationShown.CompositeMetrics.diff().
 */
class AchievementNotificationShown {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("AchievementNotificationShown").build()
  }

  object CompositeMetrics {
    fun diff(): ObjectType = descriptor
  }
}
