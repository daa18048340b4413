package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AccessTokenFailureReason`; callers reach it as AccessTokenFailureReason.type.
 */
class AccessTokenFailureReason {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccessTokenFailureReason").build()
  }
}
