package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPublicUserNotFoundError`; callers reach it as NonexistentProfileType.type().
 */
class NonexistentProfileType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError").build()
    fun type(): ObjectType = descriptor
  }
}
