/*
 * Declares the schema object "PinotEclipseLargeSectionTreatment" as an Apollo ObjectType with one
 * interface, built once when the companion object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CrossPlatformSharedMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEclipseLargeSectionTreatment").interfaces(listOf(
        resetState.getMetric.putMetric()
    )).build()
  }
}
