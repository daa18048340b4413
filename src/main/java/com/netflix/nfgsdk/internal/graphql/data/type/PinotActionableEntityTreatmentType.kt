package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotActionableEntityTreatmentType`; callers reach it as PinotActionableEntityTreatmentType.type().
 */
class PinotActionableEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotActionableEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
