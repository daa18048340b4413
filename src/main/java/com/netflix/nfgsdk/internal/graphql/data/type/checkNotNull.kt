package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `checkNotNull`; callers reach it as checkNotNull.diff.set() in a union's
 * member list.
 */
class checkNotNull {
  object diff {
    private val descriptor: ObjectType = ObjectType.Builder("checkNotNull").build()

    fun set(): ObjectType = descriptor
  }
}
