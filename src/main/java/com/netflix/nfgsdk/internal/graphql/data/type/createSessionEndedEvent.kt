package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `createSessionEndedEvent`; callers reach it as createSessionEndedEvent.getMetric.putMetric().
 */
class createSessionEndedEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("createSessionEndedEvent").build()
  }

  object getMetric {
    fun putMetric(): ObjectType = descriptor
  }
}
