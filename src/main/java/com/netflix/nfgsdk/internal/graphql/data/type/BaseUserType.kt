package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BaseUserType`; callers reach it as BaseUserType.Accessor.type().
 */
class BaseUserType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("BaseUserType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
