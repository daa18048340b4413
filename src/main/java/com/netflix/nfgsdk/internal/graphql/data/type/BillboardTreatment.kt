package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BillboardTreatment`; callers reach it as BillboardTreatment.type.
 */
class BillboardTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BillboardTreatment").build()
  }
}
