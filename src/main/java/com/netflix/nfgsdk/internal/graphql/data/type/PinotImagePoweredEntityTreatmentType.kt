package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotImagePoweredEntityTreatmentType`; callers reach it as PinotImagePoweredEntityTreatmentType.type().
 */
class PinotImagePoweredEntityTreatmentType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("PinotImagePoweredEntityTreatmentType").build()
    fun type(): InterfaceType = descriptor
  }
}
