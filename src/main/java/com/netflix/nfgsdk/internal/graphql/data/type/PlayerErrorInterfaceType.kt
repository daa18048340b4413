package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PlayerErrorInterfaceType`; callers reach it as PlayerErrorInterfaceType.type.
 */
class PlayerErrorInterfaceType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PlayerErrorInterfaceType").build()
  }
}
