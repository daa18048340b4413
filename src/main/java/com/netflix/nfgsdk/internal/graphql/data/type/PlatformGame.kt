package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlatformGame`; callers reach it as PlatformGame.type.
 */
class PlatformGame {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlatformGame").build()
  }
}
