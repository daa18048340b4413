package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `SectionTreatmentType`; callers reach it as SectionTreatmentType.Accessor.type().
 */
class SectionTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("SectionTreatmentType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
