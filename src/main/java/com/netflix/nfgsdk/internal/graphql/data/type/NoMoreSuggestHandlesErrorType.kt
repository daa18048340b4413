package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NoMoreSuggestHandlesErrorType`; callers reach it as NoMoreSuggestHandlesErrorType.type().
 */
class NoMoreSuggestHandlesErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NoMoreSuggestHandlesErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
