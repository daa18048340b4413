package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievementStatus`; callers reach it as NGPAchievementStatus.type.
 */
class NGPAchievementStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievementStatus").build()
  }
}
