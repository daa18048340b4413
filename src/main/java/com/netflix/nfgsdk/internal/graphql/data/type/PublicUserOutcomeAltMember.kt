package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicUserOutcomeAltMember`; callers reach it as PublicUserOutcomeAltMember.objectType().
 */
class PublicUserOutcomeAltMember {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("PublicUserOutcomeAltMember").build()
    fun objectType(): ObjectType = descriptor
  }
}
