package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `doParse`; callers reach it as doParse.getMetric.getMetric().
 */
class doParse {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("doParse").build()
  }

  object getMetric {
    fun getMetric(): ObjectType = descriptor
  }
}
