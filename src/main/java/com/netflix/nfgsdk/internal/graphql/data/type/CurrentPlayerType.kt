package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CurrentPlayerType`; callers reach it as CurrentPlayerType.type.
 */
class CurrentPlayerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentPlayerType").build()
  }
}
