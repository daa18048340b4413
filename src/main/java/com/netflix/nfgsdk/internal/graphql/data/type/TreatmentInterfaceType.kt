package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `TreatmentInterfaceType`; callers reach it as TreatmentInterfaceType.type.
 */
class TreatmentInterfaceType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TreatmentInterfaceType").build()
  }
}
