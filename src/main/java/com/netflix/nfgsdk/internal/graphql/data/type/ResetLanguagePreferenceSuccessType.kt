package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_ResetPreferredLanguageSuccess`; callers reach it as ResetLanguagePreferenceSuccessType.type().
 */
class ResetLanguagePreferenceSuccessType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageSuccess").build()
    fun type(): ObjectType = descriptor
  }
}
