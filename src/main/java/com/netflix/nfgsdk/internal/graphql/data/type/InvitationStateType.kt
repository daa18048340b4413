package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationStateType`; callers reach it as InvitationStateType.type().
 */
class InvitationStateType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationStateType").build()
    fun type(): ObjectType = descriptor
  }
}
