package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerEntriesCountType`; callers reach it as PlayerEntriesCountType.type.
 */
class PlayerEntriesCountType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerEntriesCountType").build()
  }
}
