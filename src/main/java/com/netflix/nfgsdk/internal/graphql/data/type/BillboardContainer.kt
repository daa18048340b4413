package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BillboardContainer`; callers reach it as BillboardContainer.type.
 */
class BillboardContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BillboardContainer").build()
  }
}
