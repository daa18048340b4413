package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `addPendingContexts`; callers reach it as addPendingContexts.putMetric.set().
 */
class addPendingContexts {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("addPendingContexts").build()
  }

  object putMetric {
    fun set(): InterfaceType = descriptor
  }
}
