package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerPrivacy_DuplicatePlayerBlockError`; callers reach it as HttpRequestType.type.
 */
class HttpRequestType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_DuplicatePlayerBlockError").build()
  }
}
