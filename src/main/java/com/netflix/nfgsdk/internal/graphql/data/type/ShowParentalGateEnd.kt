/*
 * Builds the ObjectType "PinotRankedCardEntityTreatment" implementing three interfaces; type() and
 * putMetric.getMetric() share one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGateEnd {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotRankedCardEntityTreatment").interfaces(listOf(reportOnStartSession.type(),
        alertSender.type(), SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object putMetric {
    fun getMetric(): ObjectType = type
  }
}
