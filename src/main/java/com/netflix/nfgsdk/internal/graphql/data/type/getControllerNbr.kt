package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getControllerNbr`; callers reach it as getControllerNbr.diff.CompositeMetrics().
 */
class getControllerNbr {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getControllerNbr").build()
  }

  object diff {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
