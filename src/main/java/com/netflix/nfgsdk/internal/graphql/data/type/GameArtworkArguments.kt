package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameArtworkArguments`; callers reach it as GameArtworkArguments.params.
 */
class GameArtworkArguments {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("GameArtworkArguments").build()
    val params: ObjectType get() = descriptor
  }
}
