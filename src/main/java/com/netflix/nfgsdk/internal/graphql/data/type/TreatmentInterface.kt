package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `TreatmentInterface`; callers reach it as TreatmentInterface.type().
 */
class TreatmentInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TreatmentInterface").build()
    fun type(): InterfaceType = type
  }
}
