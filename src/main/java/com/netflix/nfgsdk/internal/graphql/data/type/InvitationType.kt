package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `InvitationType`; callers reach it as InvitationType.Accessor.type().
 */
class InvitationType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("InvitationType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
