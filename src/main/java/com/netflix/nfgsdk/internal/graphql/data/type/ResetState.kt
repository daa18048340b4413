package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ResetState`; callers reach it as ResetState.type.
 */
class ResetState {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ResetState").build()
  }
}
