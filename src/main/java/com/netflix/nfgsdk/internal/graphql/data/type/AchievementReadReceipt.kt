package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AchievementReadReceipt`; callers reach it as AchievementReadReceipt.type.
 */
class AchievementReadReceipt {
  companion object {
    val type: ObjectType = ObjectType.Builder("AchievementReadReceipt").build()
  }
}
