package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InvitationOutcomeType`; callers reach it as InvitationOutcomeType.type().
 */
class InvitationOutcomeType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InvitationOutcomeType").build()
    fun type(): ObjectType = descriptor
  }
}
