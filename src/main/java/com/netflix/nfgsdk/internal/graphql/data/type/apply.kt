package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `apply`; callers reach it as apply.diff.set() in a union's
 * member list.
 */
class apply {
  object diff {
    private val descriptor: ObjectType = ObjectType.Builder("apply").build()

    fun set(): ObjectType = descriptor
  }
}
