package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SuggestHandleResult`; callers reach it as SuggestHandleResult.type.
 */
class SuggestHandleResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("SuggestHandleResult").build()
  }
}
