package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Guid`; callers reach it as Guid.type.
 */
class Guid {
  companion object {
    val type: ObjectType = ObjectType.Builder("Guid").build()
  }
}
