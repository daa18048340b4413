package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ImageAssetTreatment`; callers reach it as ImageAssetTreatment.type.
 */
class ImageAssetTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ImageAssetTreatment").build()
  }
}
