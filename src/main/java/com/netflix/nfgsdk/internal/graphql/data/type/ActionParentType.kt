package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ActionParentType`; callers reach it as ActionParentType.Accessor.type().
 */
class ActionParentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("ActionParentType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
