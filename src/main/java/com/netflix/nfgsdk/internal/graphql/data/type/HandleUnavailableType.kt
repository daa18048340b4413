package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPIHandleUnavailable`; callers reach it as HandleUnavailableType.type.
 */
class HandleUnavailableType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleUnavailable").build()
  }
}
