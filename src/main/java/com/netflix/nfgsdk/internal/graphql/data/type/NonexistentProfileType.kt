package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NonexistentProfileType`; callers reach it as NonexistentProfileType.type().
 */
class NonexistentProfileType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NonexistentProfileType").build()
    fun type(): ObjectType = descriptor
  }
}
