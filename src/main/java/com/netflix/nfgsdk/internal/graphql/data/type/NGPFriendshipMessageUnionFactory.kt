package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPFriendshipMessageUnionFactory`; callers reach it as NGPFriendshipMessageUnionFactory.type.
 */
class NGPFriendshipMessageUnionFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendshipMessageUnionFactory").build()
  }
}
