package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `changeToRedirectedUrl`; callers reach it as changeToRedirectedUrl.putMetric.set().
 */
class changeToRedirectedUrl {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("changeToRedirectedUrl").build()
  }

  object putMetric {
    fun set(): ObjectType = descriptor
  }
}
