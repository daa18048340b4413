package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `PinotCapabilitiesMobileAppIconEntityTreatment`; callers reach it as PinotCapabilitiesMobileAppIconEntityTreatment.type.
 */
class PinotCapabilitiesMobileAppIconEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotCapabilitiesMobileAppIconEntityTreatment").build()
  }
}
