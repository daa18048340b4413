package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ProgressError`; callers reach it as ProgressError.type.
 */
class ProgressError {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ProgressError").build()
  }
}
