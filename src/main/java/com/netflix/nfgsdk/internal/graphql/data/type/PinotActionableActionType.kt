package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotActionableActionType`; callers reach it as PinotActionableActionType.type().
 */
class PinotActionableActionType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotActionableActionType").build()
    fun type(): InterfaceType = descriptor
  }
}
