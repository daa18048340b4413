package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `AppIconEntityTreatment`; callers reach it as AppIconEntityTreatment.type.
 */
class AppIconEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AppIconEntityTreatment").build()
  }
}
