package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementEventEnd`; callers reach it as AchievementEventEnd.type.
 */
class AchievementEventEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("AchievementEventEnd").build()
  }
}
