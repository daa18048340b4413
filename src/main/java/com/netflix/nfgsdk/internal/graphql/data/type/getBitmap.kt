package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getBitmap`; callers reach it as getBitmap.CompositeMetrics.set().
 */
class getBitmap {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getBitmap").build()
  }

  object CompositeMetrics {
    fun set(): ObjectType = descriptor
  }
}
