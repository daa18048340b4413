package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPProgress_ValidationError`; callers reach it as BlobNameInvalidError.type.
 */
class BlobNameInvalidError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_ValidationError").build()
  }
}
