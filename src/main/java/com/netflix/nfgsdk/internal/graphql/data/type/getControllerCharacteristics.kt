package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `getControllerCharacteristics`; callers reach it as getControllerCharacteristics.CompositeMetrics.diff().
 */
class getControllerCharacteristics {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("getControllerCharacteristics").build()
  }

  object CompositeMetrics {
    fun diff(): ObjectType = descriptor
  }
}
