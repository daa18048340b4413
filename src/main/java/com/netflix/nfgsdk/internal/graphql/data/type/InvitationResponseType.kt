package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationResponseType`; callers reach it as InvitationResponseType.type().
 */
class InvitationResponseType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationResponseType").build()
    fun type(): ObjectType = descriptor
  }
}
