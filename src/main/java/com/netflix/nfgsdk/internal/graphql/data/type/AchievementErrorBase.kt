package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementErrorBase`; callers reach it as AchievementErrorBase.getMetric.set().
 */
class AchievementErrorBase {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("AchievementErrorBase").build()
  }

  object getMetric {
    fun set(): ObjectType = descriptor
  }
}
