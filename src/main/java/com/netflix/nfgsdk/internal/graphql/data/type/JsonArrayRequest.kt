package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `JsonArrayRequest`; callers reach it as JsonArrayRequest.diff.diff().
 */
class JsonArrayRequest {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("JsonArrayRequest").build()
  }

  object diff {
    fun diff(): ObjectType = descriptor
  }
}
