package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AcknowledgeFriendsSuccess`; callers reach it as AcknowledgeFriendsSuccess.type.
 */
class AcknowledgeFriendsSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcknowledgeFriendsSuccess").build()
  }
}
