package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotActionV3`; callers reach it as PinotActionV3.type.
 */
class PinotActionV3 {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotActionV3").build()
  }
}
