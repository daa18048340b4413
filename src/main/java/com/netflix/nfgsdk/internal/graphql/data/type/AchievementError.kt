package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementError`; callers reach it as AchievementError.type.
 */
class AchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("AchievementError").build()
  }
}
