/*
 * Builds the GraphQL object type IrmaSuggestionEntityTreatment with three interfaces, obtained
 * from the same calls that the billboard treatment type uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaSuggestionEntityTreatmentType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaSuggestionEntityTreatment").interfaces(listOf(getUrl.CompositeMetrics.CompositeMetrics(), Logger.CompositeMetrics.getMetric(), reportOnStartSession.getMetric.getMetric())).build()
  }
}
