package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementNotificationSelected`; callers reach it as AchievementNotificationSelected.putMetric.putMetric().
 */
class AchievementNotificationSelected {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("AchievementNotificationSelected").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
