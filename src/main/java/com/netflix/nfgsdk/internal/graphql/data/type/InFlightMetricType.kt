package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `InFlightMetricType`; callers reach it as InFlightMetricType.inFlight.
 */
class InFlightMetricType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("InFlightMetricType").build()
    val inFlight: ObjectType get() = descriptor
  }
}
