package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievement_ArchivedAchievementError`; callers reach it as ArchivedAchievementError.type.
 */
class ArchivedAchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_ArchivedAchievementError").build()
  }
}
