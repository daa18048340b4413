package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotActionType`; callers reach it as PinotActionType.type().
 */
class PinotActionType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotActionType").build()
    fun type(): InterfaceType = descriptor
  }
}
