package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `logEvent`; callers reach it as logEvent.CompositeMetrics.putMetric().
 */
class logEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("logEvent").build()
  }

  object CompositeMetrics {
    fun putMetric(): ObjectType = descriptor
  }
}
