package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `setRequestQueue`; callers reach it as setRequestQueue.type.
 */
class setRequestQueue {
  companion object {
    val type: ObjectType = ObjectType.Builder("setRequestQueue").build()
  }
}
