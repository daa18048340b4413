package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `accept`; callers reach it as accept.type.
 */
class accept {
  companion object {
    val type: ObjectType = ObjectType.Builder("accept").build()
  }
}
