package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `logPriorityEvent`; callers reach it as logPriorityEvent.getMetric.putMetric().
 */
class logPriorityEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("logPriorityEvent").build()
  }

  object getMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
