package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotLimitExceededError`; callers reach it as BlobLimitExceededType.type().
 */
class BlobLimitExceededType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgress_SlotLimitExceededError").build()
    fun type(): ObjectType = descriptor
  }
}
