package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `RemoveFriendResult`; callers reach it as RemoveFriendResult.type.
 */
class RemoveFriendResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveFriendResult").build()
  }
}
