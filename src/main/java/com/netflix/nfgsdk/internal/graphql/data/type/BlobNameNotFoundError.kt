package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_SlotNotFoundError`; callers reach it as BlobNameNotFoundError.type.
 */
class BlobNameNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_SlotNotFoundError").build()
  }
}
