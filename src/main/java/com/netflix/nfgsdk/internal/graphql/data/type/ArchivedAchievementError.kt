package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ArchivedAchievementError`; callers reach it as ArchivedAchievementError.type.
 */
class ArchivedAchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("ArchivedAchievementError").build()
  }
}
