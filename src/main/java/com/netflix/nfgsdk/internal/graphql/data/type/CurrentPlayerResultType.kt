package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CurrentPlayerResultType`; callers reach it as CurrentPlayerResultType.type.
 */
class CurrentPlayerResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentPlayerResultType").build()
  }
}
