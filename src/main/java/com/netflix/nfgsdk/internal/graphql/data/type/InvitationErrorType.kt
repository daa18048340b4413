package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationErrorType`; callers reach it as InvitationErrorType.type().
 */
class InvitationErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
