package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboardResult`; callers reach it as NGPLeaderboardResult.type().
 */
class NGPLeaderboardResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPLeaderboardResult").build()
    fun type(): ObjectType = descriptor
  }
}
