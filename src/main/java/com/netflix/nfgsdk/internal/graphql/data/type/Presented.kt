/*
 * Holds one ObjectType named "PinotChannelBoxshotEntityTreatment", built once when the companion
 * loads. Its two interfaces are also listed by Presentation and PreferredLanguageSetEnd.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Presented {
  public companion object {
    private val boxshotObject: ObjectType = ObjectType.Builder(
        "PinotChannelBoxshotEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric(), SelectProfileCommand.set.getMetric())).build()


    public fun boxshotType(): ObjectType = boxshotObject
  }
  object CompositeMetrics {
    /**
     * Returns the same instance as boxshotType().
     */
    fun putMetric(): ObjectType = boxshotObject
  }
}
