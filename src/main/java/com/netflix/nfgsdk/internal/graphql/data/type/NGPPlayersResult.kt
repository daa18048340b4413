package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayersResult`; callers reach it as NGPPlayersResult.type().
 */
class NGPPlayersResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayersResult").build()
    fun type(): ObjectType = descriptor
  }
}
