package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AccessTokenType`; callers reach it as AccessTokenType.type.
 */
class AccessTokenType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccessTokenType").build()
  }
}
