package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ThrottledErrorType`; callers reach it as ThrottledErrorType.type().
 */
class ThrottledErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ThrottledErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
