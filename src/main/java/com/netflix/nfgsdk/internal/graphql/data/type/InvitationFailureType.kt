package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationFailureType`; callers reach it as InvitationFailureType.type().
 */
class InvitationFailureType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationFailureType").build()
    fun type(): ObjectType = descriptor
  }
}
