/*
 * Builds one object type implementing a single interface; the type property and the type()
 * function both return the instance created at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SystemMetricsLoggerDelegate {
  companion object {
    val type: ObjectType get() = objectType
    private val objectType: ObjectType =
      ObjectType.Builder("AB74215_PinotEpisodicThematicSectionTreatment").interfaces(listOf(resetState.getMetric.putMetric())).build()

    fun type(): ObjectType = objectType
  }
}
