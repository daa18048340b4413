package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CurrentPlayerOrNull`; callers reach it as CurrentPlayerOrNull.type.
 */
class CurrentPlayerOrNull {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentPlayerOrNull").build()
  }
}
