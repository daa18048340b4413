package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPISetHandleInvalidParamErrorTypes`; callers reach it as UPISetHandleInvalidParamErrorTypes.type.
 */
class UPISetHandleInvalidParamErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleInvalidParamErrorTypes").build()
  }
}
