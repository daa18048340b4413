package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Handle`; callers reach it as Handle.type.
 */
class Handle {
  companion object {
    val type: ObjectType = ObjectType.Builder("Handle").build()
  }
}
