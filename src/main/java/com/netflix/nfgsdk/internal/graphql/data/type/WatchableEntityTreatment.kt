package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `WatchableEntityTreatment`; callers reach it as WatchableEntityTreatment.type.
 */
class WatchableEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("WatchableEntityTreatment").build()
  }
}
