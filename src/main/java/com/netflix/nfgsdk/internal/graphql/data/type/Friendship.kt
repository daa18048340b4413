package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Friendship`; callers reach it as Friendship.type.
 */
class Friendship {
  companion object {
    val type: ObjectType = ObjectType.Builder("Friendship").build()
  }
}
