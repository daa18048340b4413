package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_SavePreferredLanguageError`; callers reach it as PreferredLanguageError.type.
 */
class PreferredLanguageError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageError").build()
  }
}
