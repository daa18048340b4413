package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Player`; callers reach it as Player.type.
 */
class Player {
  companion object {
    val type: ObjectType = ObjectType.Builder("Player").build()
  }
}
