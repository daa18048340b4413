package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotProfileIdentificationType`; callers reach it as PinotProfileIdentificationType.type().
 */
class PinotProfileIdentificationType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("PinotProfileIdentificationType").build()
    fun type(): ObjectType = descriptor
  }
}
