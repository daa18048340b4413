package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotEntityTreatment`; callers reach it as PinotEntityTreatment.type.
 */
class PinotEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotEntityTreatment").build()
  }
}
