package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `addMarker`; callers reach it as addMarker.diff.CompositeMetrics().
 */
class addMarker {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("addMarker").build()
  }

  object diff {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
