package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `SectionTreatment`; callers reach it as SectionTreatment.type.
 */
class SectionTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("SectionTreatment").build()
  }
}
