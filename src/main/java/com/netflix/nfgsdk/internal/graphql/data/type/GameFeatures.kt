package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GameFeatures`; callers reach it as GameFeatures.type.
 */
class GameFeatures {
  companion object {
    val type: ObjectType = ObjectType.Builder("GameFeatures").build()
  }
}
