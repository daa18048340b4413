package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `createHttpRequest`; callers reach it as createHttpRequest.CompositeMetrics.diff().
 */
class createHttpRequest {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("createHttpRequest").build()
  }

  object CompositeMetrics {
    fun diff(): ObjectType = descriptor
  }
}
