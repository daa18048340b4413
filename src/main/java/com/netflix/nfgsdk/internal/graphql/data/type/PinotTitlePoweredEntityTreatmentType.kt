package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotTitlePoweredEntityTreatmentType`; callers reach it as PinotTitlePoweredEntityTreatmentType.type().
 */
class PinotTitlePoweredEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotTitlePoweredEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
