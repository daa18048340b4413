package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerSupportUrl`; callers reach it as PlayerSupportUrl.type.
 */
class PlayerSupportUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerSupportUrl").build()
  }
}
