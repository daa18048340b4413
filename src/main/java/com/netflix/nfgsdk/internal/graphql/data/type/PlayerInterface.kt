package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PlayerInterface`; callers reach it as PlayerInterface.type().
 */
class PlayerInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PlayerInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
