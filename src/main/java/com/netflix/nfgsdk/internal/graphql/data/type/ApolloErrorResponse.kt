package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_PayloadSizeLimitExceededError`; callers reach it as ApolloErrorResponse.type.
 */
class ApolloErrorResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_PayloadSizeLimitExceededError").build()
  }
}
