package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `onDiscreteEvent`; callers reach it as onDiscreteEvent.getMetric.getMetric().
 */
class onDiscreteEvent {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("onDiscreteEvent").build()
  }

  object getMetric {
    fun getMetric(): InterfaceType = descriptor
  }
}
