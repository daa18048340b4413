package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotBoxshotEntityTreatment`; callers reach it as PinotBoxshotEntityTreatment.type.
 */
class PinotBoxshotEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotBoxshotEntityTreatment").build()
  }
}
