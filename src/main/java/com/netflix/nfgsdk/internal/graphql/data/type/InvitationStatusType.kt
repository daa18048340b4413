package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationStatusType`; callers reach it as InvitationStatusType.type().
 */
class InvitationStatusType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationStatusType").build()
    fun type(): ObjectType = descriptor
  }
}
