package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PresenceType`; callers reach it as PresenceType.Companion.type.
 */
class PresenceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PresenceType").build()
  }
}
