package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotSectionTreatment`; callers reach it as PinotSectionTreatment.type.
 */
class PinotSectionTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotSectionTreatment").build()
  }
}
