package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPISetHandleReservedWordErrorTypes`; callers reach it as UPISetHandleReservedWordErrorTypes.type.
 */
class UPISetHandleReservedWordErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleReservedWordErrorTypes").build()
  }
}
