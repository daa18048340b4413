package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameSunset`; callers reach it as GameSunset.type.
 */
class GameSunset {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameSunset").build()
  }
}
