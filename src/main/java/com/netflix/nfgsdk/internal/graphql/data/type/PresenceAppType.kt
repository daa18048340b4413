package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PresenceAppType`; callers reach it as PresenceAppType.type.
 */
class PresenceAppType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PresenceAppType").build()
  }
}
