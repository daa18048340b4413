package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PinotEntityConnection`; callers reach it as PinotEntityConnection.type.
 */
class PinotEntityConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityConnection").build()
  }
}
