package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameTag`; callers reach it as GameTag.type.
 */
class GameTag {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameTag").build()
  }
}
