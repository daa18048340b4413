package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerType`; callers reach it as PlayerType.type.
 */
class PlayerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerType").build()
  }
}
