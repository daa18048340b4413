/*
 * Builds the GraphQL object type AB74214_PinotEpisodicRollingReleaseSectionTreatment once, with
 * the single interface returned by resetState.getMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74214PinotEpisodicRollingReleaseSectionTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseSectionTreatment").interfaces(listOf(resetState.getMetric.putMetric())).build()
  }
}
