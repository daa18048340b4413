package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameModerationResult`; callers reach it as GameModerationResult.type.
 */
class GameModerationResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameModerationResult").build()
  }
}
