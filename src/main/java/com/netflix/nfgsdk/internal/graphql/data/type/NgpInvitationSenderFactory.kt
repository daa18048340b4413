package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpInvitationSenderFactory`; callers reach it as NgpInvitationSenderFactory.type.
 */
class NgpInvitationSenderFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpInvitationSenderFactory").build()
  }
}
