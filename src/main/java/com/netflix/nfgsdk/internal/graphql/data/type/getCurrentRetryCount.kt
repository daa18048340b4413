package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `getCurrentRetryCount`; callers reach it as getCurrentRetryCount.getMetric.putMetric().
 */
class getCurrentRetryCount {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("getCurrentRetryCount").build()
  }

  object getMetric {
    fun putMetric(): InterfaceType = descriptor
  }
}
