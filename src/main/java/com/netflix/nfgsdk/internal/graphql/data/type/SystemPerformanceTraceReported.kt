/*
 * Creates one object type with a single interface when the companion initializes; both the type
 * property and type() return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SystemPerformanceTraceReported {
  companion object {
    val type: ObjectType get() = objectType
    private val objectType: ObjectType =
      ObjectType.Builder("PinotContinueWatchingSectionTreatment").interfaces(listOf(resetState.getMetric.putMetric())).build()

    fun type(): ObjectType = objectType
  }
}
