package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `parseNetworkResponse`; callers reach it as parseNetworkResponse.set.putMetric().
 */
class parseNetworkResponse {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("parseNetworkResponse").build()
  }

  object set {
    fun putMetric(): ObjectType = descriptor
  }
}
