package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `BoxshotEntityTreatment`; callers reach it as BoxshotEntityTreatment.type.
 */
class BoxshotEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BoxshotEntityTreatment").build()
  }
}
