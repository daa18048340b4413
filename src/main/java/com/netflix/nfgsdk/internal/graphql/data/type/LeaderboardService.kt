package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `LeaderboardService`; callers reach it as LeaderboardService.putMetric.putMetric().
 */
class LeaderboardService {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("LeaderboardService").build()
  }

  object putMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
