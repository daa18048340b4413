package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `performNetworkRequest`; callers reach it as performNetworkRequest.getMetric, performNetworkRequest.getMetric.set().
 */
class performNetworkRequest {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("performNetworkRequest").build()
  }

  object getMetric {
    fun set(): InterfaceType = descriptor
  }
}
