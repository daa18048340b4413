package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `attemptRetryOnException`; callers reach it as attemptRetryOnException.type.
 */
class attemptRetryOnException {
  companion object {
    val type: ObjectType = ObjectType.Builder("attemptRetryOnException").build()
  }
}
