package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_ValidationError`; callers reach it as BlobNameInvalidType.type().
 */
class BlobNameInvalidType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPProgress_ValidationError").build()
    fun type(): ObjectType = descriptor
  }
}
