package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer`; callers reach it as OnlinePlayer.type.
 */
class OnlinePlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer").build()
  }
}
