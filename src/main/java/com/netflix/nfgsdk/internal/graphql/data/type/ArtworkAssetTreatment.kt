package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ArtworkAssetTreatment`; callers reach it as ArtworkAssetTreatment.type.
 */
class ArtworkAssetTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ArtworkAssetTreatment").build()
  }
}
