package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotStaticClipAssetTreatment`; callers reach it as PinotStaticClipAssetTreatment.type.
 */
class PinotStaticClipAssetTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotStaticClipAssetTreatment").build()
  }
}
