package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `addEnumToJson`; callers reach it as addEnumToJson.CompositeMetrics.putMetric().
 */
class addEnumToJson {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("addEnumToJson").build()
  }

  object CompositeMetrics {
    fun putMetric(): InterfaceType = descriptor
  }
}
