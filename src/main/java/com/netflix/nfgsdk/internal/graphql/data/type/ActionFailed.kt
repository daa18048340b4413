/*
 * Provides the Apollo ObjectType for "PinotSuggestionEntityTreatment" with one declared interface;
 * getType and putMetric.diff both return the single instance built when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ActionFailed {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotSuggestionEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object putMetric {
    fun diff(): ObjectType = type
  }
}
