package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GateLocation`; callers reach it as GateLocation.type.
 */
class GateLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("GateLocation").build()
  }
}
