package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ProfileTypes`; callers reach it as ProfileTypes.profile().
 */
class ProfileTypes {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPAchievement_UnknownAchievementError").build()
    fun profile(): ObjectType = descriptor
  }
}
