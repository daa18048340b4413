package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ContinueWatchingTreatment`; callers reach it as ContinueWatchingTreatment.type.
 */
class ContinueWatchingTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContinueWatchingTreatment").build()
  }
}
