package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SizeLimitExceededError`; callers reach it as BlobSizeLimitExceededType.type().
 */
class BlobSizeLimitExceededType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgress_SizeLimitExceededError").build()
    fun type(): ObjectType = descriptor
  }
}
