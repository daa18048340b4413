package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievementDefinition`; callers reach it as NGPAchievementDefinition.type.
 */
class NGPAchievementDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievementDefinition").build()
  }
}
