package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `DetailTypes`; callers reach it as DetailTypes.detail().
 */
class DetailTypes {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPAchievement_AchievementLockedError").build()
    fun detail(): ObjectType = descriptor
  }
}
