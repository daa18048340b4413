package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `createSessionCanceledEvent`; callers reach it as createSessionCanceledEvent.set.diff().
 */
class createSessionCanceledEvent {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("createSessionCanceledEvent").build()
  }

  object set {
    fun diff(): ObjectType = descriptor
  }
}
