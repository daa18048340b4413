package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PreferredLanguageError`; callers reach it as PreferredLanguageError.type.
 */
class PreferredLanguageError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreferredLanguageError").build()
  }
}
