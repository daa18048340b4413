/*
 * Builds the schema object type CREX_PinotSuggestionEntityTreatment once, with one interface, and
 * putMetric.set() returns that same companion instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExecutorDelivery1 {
  companion object {
    val suggestionEntityTreatment: ObjectType = ObjectType.Builder("CREX_PinotSuggestionEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric() )).build()
  }
  object putMetric {
    fun set(): ObjectType = suggestionEntityTreatment
  }
}
