package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_SavePreferredLanguageSuccess`; callers reach it as PreferredLanguageSuccess.type.
 */
class PreferredLanguageSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_SavePreferredLanguageSuccess").build()
  }
}
