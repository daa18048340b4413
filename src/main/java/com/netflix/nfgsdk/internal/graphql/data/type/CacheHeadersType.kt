package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError`; callers reach it as CacheHeadersType.type.
 */
class CacheHeadersType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").build()
  }
}
