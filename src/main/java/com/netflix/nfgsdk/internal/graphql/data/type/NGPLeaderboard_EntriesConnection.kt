package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLeaderboard_EntriesConnection`; callers reach it as NGPLeaderboard_EntriesConnection.type, NGPLeaderboard_EntriesConnection.type().
 */
class NGPLeaderboard_EntriesConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()
    fun type(): ObjectType = type
  }
}
