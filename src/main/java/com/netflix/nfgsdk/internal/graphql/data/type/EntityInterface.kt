package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `EntityInterface`; callers reach it as EntityInterface.type().
 */
class EntityInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("EntityInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
