/*
 * Declares the Apollo descriptor for the object type PinotTripleWideBoxshotEntityTreatment, which
 * implements the two interface types returned by the listed calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTripleWideBoxshotEntityTreatment {
  companion object  {
    val type: ObjectType = ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getMetric.getMetric(), SelectProfileCommand.set.getMetric()))
        .build()
  }
}
