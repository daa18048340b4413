package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPIHandleAvailable`; callers reach it as HandleAvailableType.type.
 */
class HandleAvailableType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleAvailable").build()
  }
}
