package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PlayerCentricEntriesResultType`; callers reach it as PlayerCentricEntriesResultType.type.
 */
class PlayerCentricEntriesResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlayerCentricEntriesResultType").build()
  }
}
