package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `UPIError`; callers reach it as UPIError.type.
 */
class UPIError {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("UPIError").build()
  }
}
