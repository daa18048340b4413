package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GenerateLinkResult`; callers reach it as GenerateLinkResult.type.
 */
class GenerateLinkResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenerateLinkResult").build()
  }
}
