/*
 * Describes a GraphQL interface that object types list among the interfaces they implement.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PushTokenRequested {
  companion object {
    fun type(): InterfaceType = type
    /**
     * Renamed on the JVM so it does not clash with the type property's generated getter.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type: InterfaceType = InterfaceType.Builder(name = "PinotContextualEvidenceContainer")
      .build()
  }
  object diff {
    fun getMetric(): InterfaceType = type
  }
}
