package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getParams`; callers reach it as getParams.putMetric.diff().
 */
class getParams {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getParams").build()
  }

  object putMetric {
    fun diff(): ObjectType = descriptor
  }
}
