package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotVoidableActionType`; callers reach it as PinotVoidableActionType.type().
 */
class PinotVoidableActionType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotVoidableActionType").build()
    fun type(): InterfaceType = descriptor
  }
}
