package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicUserOutcomeMember`; callers reach it as PublicUserOutcomeMember.objectType().
 */
class PublicUserOutcomeMember {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("PublicUserOutcomeMember").build()
    fun objectType(): ObjectType = descriptor
  }
}
