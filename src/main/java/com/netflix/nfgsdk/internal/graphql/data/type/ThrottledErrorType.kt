package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayer_SuggestHandleThottledError`; callers reach it as ThrottledErrorType.type().
 */
class ThrottledErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPlayer_SuggestHandleThottledError").build()
    fun type(): ObjectType = descriptor
  }
}
