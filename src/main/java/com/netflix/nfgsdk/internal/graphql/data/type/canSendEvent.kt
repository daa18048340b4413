package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `canSendEvent`; callers reach it as canSendEvent.set.set().
 */
class canSendEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("canSendEvent").build()
  }

  object set {
    fun set(): ObjectType = descriptor
  }
}
