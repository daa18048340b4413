package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerResult`; callers reach it as PlayerResult.type.
 */
class PlayerResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerResult").build()
  }
}
