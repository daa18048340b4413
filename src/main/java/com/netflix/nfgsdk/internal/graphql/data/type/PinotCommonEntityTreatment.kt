package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotCommonEntityTreatment`; callers reach it as PinotCommonEntityTreatment.type.
 */
class PinotCommonEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotCommonEntityTreatment").build()
  }
}
