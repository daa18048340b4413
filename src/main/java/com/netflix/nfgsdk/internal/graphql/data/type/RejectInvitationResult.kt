package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RejectInvitationResult`; callers reach it as RejectInvitationResult.type.
 */
class RejectInvitationResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RejectInvitationResult").build()
  }
}
