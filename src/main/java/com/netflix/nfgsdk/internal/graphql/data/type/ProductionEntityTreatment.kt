package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ProductionEntityTreatment`; callers reach it as ProductionEntityTreatment.type.
 */
class ProductionEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ProductionEntityTreatment").build()
  }
}
