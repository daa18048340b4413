package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `flushPriorityEvent`; callers reach it as flushPriorityEvent.CompositeMetrics.CompositeMetrics().
 */
class flushPriorityEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("flushPriorityEvent").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
