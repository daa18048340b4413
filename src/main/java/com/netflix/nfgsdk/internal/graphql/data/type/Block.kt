package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Block`; callers reach it as Block.Companion.type.
 */
class Block {
  companion object {
    val type: ObjectType = ObjectType.Builder("Block").build()
  }
}
