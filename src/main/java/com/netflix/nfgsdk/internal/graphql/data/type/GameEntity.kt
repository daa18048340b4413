package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameEntity`; callers reach it as GameEntity.type.
 */
class GameEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameEntity").build()
  }
}
