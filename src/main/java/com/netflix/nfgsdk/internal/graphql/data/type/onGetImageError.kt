package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `onGetImageError`; callers reach it as onGetImageError.set.getMetric().
 */
class onGetImageError {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("onGetImageError").build()
  }

  object set {
    fun getMetric(): ObjectType = descriptor
  }
}
