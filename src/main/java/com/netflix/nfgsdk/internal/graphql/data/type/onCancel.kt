package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `onCancel`; callers reach it as onCancel.diff.set().
 */
class onCancel {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("onCancel").build()
  }

  object diff {
    fun set(): ObjectType = descriptor
  }
}
