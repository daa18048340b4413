package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SendInvitationResult`; callers reach it as SendInvitationResult.type.
 */
class SendInvitationResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SendInvitationResult").build()
  }
}
