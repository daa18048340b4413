package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationResultType`; callers reach it as InvitationResultType.type().
 */
class InvitationResultType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationResultType").build()
    fun type(): ObjectType = descriptor
  }
}
