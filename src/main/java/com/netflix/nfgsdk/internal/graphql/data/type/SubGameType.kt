package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SubGameType`; callers reach it as SubGameType.Companion.type.
 */
class SubGameType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubGameType").build()
  }
}
