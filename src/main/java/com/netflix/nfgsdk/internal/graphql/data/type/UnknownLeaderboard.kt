package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_NotFoundError`; callers reach it as UnknownLeaderboard.type.
 */
class UnknownLeaderboard {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NotFoundError").build()
  }
}
