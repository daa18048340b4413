/*
 * Builds Apollo's descriptor for the GraphQL object type PinotTitleSuggestionEntityTreatment,
 * recording the single interface it implements; type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleSuggestionEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getMetric.getMetric()))
        .build()

    fun type(): ObjectType = type
  }
}
