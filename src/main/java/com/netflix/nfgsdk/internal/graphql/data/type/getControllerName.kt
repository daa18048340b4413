package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getControllerName`; callers reach it as getControllerName.set.putMetric().
 */
class getControllerName {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getControllerName").build()
  }

  object set {
    fun putMetric(): ObjectType = descriptor
  }
}
