package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerIdScalar`; callers reach it as PlayerIdScalar.type.
 */
class PlayerIdScalar {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerIdScalar").build()
  }
}
