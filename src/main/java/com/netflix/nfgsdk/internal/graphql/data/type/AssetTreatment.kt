package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `AssetTreatment`; callers reach it as AssetTreatment.type.
 */
class AssetTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AssetTreatment").build()
  }
}
