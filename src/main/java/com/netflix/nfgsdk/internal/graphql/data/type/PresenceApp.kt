package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PresenceApp`; callers reach it as PresenceApp.type.
 */
class PresenceApp {
  companion object {
    val type: ObjectType = ObjectType.Builder("PresenceApp").build()
  }
}
