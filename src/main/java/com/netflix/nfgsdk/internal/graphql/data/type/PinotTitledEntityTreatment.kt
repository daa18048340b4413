package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotTitledEntityTreatment`; callers reach it as PinotTitledEntityTreatment.type.
 */
class PinotTitledEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotTitledEntityTreatment").build()
  }
}
