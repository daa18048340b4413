package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getView`; callers reach it as getView.set.getMetric().
 */
class getView {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getView").build()
  }

  object set {
    fun getMetric(): ObjectType = descriptor
  }
}
