package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_HandleSuggestionsPoolExhaustedError`; callers reach it as NoMoreSuggestHandlesErrorType.type().
 */
class NoMoreSuggestHandlesErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError").build()
    fun type(): ObjectType = descriptor
  }
}
