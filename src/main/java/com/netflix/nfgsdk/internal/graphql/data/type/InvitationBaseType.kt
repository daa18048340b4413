package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `InvitationBaseType`; callers reach it as InvitationBaseType.Accessor.type().
 */
class InvitationBaseType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("InvitationBaseType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
