package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievement_UnknownAchievementError`; callers reach it as UnknownAchievementError.type.
 */
class UnknownAchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_UnknownAchievementError").build()
  }
}
