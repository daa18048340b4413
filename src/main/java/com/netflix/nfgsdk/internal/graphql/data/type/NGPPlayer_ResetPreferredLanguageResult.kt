package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_ResetPreferredLanguageResult`; callers reach it as NGPPlayer_ResetPreferredLanguageResult.type().
 */
class NGPPlayer_ResetPreferredLanguageResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageResult").build()
    fun type(): ObjectType = descriptor
  }
}
