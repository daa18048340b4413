package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardEdge`; callers reach it as LeaderboardEdge.type.
 */
class LeaderboardEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("LeaderboardEdge").build()
  }
}
