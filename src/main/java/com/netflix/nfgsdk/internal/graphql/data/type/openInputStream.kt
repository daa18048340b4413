package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `openInputStream`; callers reach it as openInputStream.diff.putMetric().
 */
class openInputStream {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("openInputStream").build()
  }

  object diff {
    fun putMetric(): InterfaceType = descriptor
  }
}
