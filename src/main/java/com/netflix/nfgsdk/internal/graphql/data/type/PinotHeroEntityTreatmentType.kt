package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotHeroEntityTreatmentType`; callers reach it as PinotHeroEntityTreatmentType.type().
 */
class PinotHeroEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotHeroEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
