package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AcceptInvitationResultType`; callers reach it as AcceptInvitationResultType.type.
 */
class AcceptInvitationResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcceptInvitationResultType").build()
  }
}
