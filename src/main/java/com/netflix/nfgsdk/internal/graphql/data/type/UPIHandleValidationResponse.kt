package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `UPIHandleValidationResponse`; callers reach it as UPIHandleValidationResponse.type.
 */
class UPIHandleValidationResponse {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("UPIHandleValidationResponse").build()
  }
}
