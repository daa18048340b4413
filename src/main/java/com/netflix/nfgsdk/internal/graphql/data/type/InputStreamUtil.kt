package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InputStreamUtil`; callers reach it as InputStreamUtil.CompositeMetrics.CompositeMetrics().
 */
class InputStreamUtil {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InputStreamUtil").build()
  }

  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = descriptor
  }
}
