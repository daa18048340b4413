package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPublicUserLookupError`; callers reach it as UnauthorizedProfileType.type().
 */
class UnauthorizedProfileType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPublicUserLookupError").build()
    fun type(): ObjectType = descriptor
  }
}
