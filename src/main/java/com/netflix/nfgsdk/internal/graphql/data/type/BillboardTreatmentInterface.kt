package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BillboardTreatmentInterface`; callers reach it as BillboardTreatmentInterface.type().
 */
class BillboardTreatmentInterface {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("BillboardTreatmentInterface").build()
    fun type(): InterfaceType = descriptor
  }
}
