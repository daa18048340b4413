package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotEntityTreatmentType`; callers reach it as PinotEntityTreatmentType.type().
 */
class PinotEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
