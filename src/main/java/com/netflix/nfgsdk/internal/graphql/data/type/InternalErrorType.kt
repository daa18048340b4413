package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InternalErrorType`; callers reach it as InternalErrorType.type().
 */
class InternalErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InternalErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
