package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BoxShotEntityTreatment`; callers reach it as BoxShotEntityTreatment.type.
 */
class BoxShotEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BoxShotEntityTreatment").build()
  }
}
