package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `addCacheHeaders`; callers reach it as addCacheHeaders.type.
 */
class addCacheHeaders {
  companion object {
    val type: ObjectType = ObjectType.Builder("addCacheHeaders").build()
  }
}
