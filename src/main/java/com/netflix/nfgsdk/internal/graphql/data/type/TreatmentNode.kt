package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `TreatmentNode`; callers reach it as TreatmentNode.type.
 */
class TreatmentNode {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TreatmentNode").build()
  }
}
