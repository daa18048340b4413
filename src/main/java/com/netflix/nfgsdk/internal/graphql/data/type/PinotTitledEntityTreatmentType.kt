package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotTitledEntityTreatmentType`; callers reach it as PinotTitledEntityTreatmentType.type().
 */
class PinotTitledEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotTitledEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
