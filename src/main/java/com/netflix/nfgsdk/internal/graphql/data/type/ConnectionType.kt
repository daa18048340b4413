package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ConnectionType`; callers reach it as ConnectionType.type.
 */
class ConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConnectionType").build()
  }
}
