package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievement_UnlockSuccess`; callers reach it as UnlockedAchievement.type.
 */
class UnlockedAchievement {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_UnlockSuccess").build()
  }
}
