package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementEventStart`; callers reach it as AchievementEventStart.set.putMetric().
 */
class AchievementEventStart {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("AchievementEventStart").build()
  }

  object set {
    fun putMetric(): ObjectType = descriptor
  }
}
