package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Types`; callers reach it as Types.Query.queryType().
 */
class Types {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("Types").build()
  }

  object Query {
    fun queryType(): ObjectType = descriptor
  }
}
