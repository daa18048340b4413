package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_PreferredLanguageInvalidError`; callers reach it as PreferredLanguageRejected.type.
 */
class PreferredLanguageRejected {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_PreferredLanguageInvalidError").build()
  }
}
