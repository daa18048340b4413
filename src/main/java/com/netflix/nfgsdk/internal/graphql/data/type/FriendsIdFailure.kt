package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerPrivacy_PlayerBlockNotFoundError`; callers reach it as FriendsIdFailure.type.
 */
class FriendsIdFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError").build()
  }
}
