/*
 * Exposes an Apollo object type that implements two interface types, built once and returned by
 * both type() and getMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PerformanceTraceReported() {
  companion object {
    private val objectType = ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type(), SelectProfileCommand.type())
        ).build()

    fun type(): ObjectType = objectType
  }
  object getMetric {
    fun putMetric(): ObjectType = objectType
  }
}
