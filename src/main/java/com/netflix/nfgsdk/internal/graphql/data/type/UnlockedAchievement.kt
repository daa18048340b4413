package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UnlockedAchievement`; callers reach it as UnlockedAchievement.type.
 */
class UnlockedAchievement {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnlockedAchievement").build()
  }
}
