package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSocial_ErrorOutcome`; callers reach it as AcknowledgeFriendsFailure.type.
 */
class AcknowledgeFriendsFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_ErrorOutcome").build()
  }
}
