package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Presence`; callers reach it as Presence.type.
 */
class Presence {
  companion object {
    val type: ObjectType = ObjectType.Builder("Presence").build()
  }
}
