package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `shouldSample`; callers reach it as shouldSample.getMetric.set().
 */
class shouldSample {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("shouldSample").build()
  }

  object getMetric {
    fun set(): InterfaceType = descriptor
  }
}
