package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `addBodyIfExists`; callers reach it as addBodyIfExists.set.getMetric().
 */
class addBodyIfExists {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("addBodyIfExists").build()
  }

  object set {
    fun getMetric(): ObjectType = descriptor
  }
}
