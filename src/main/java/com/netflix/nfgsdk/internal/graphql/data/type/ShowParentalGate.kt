/*
 * Builds the ObjectType "PinotRankedBoxshotEntityTreatment" implementing five interfaces. The
 * nested getMetric object's putMetric() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGate {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotRankedBoxshotEntityTreatment").interfaces(listOf(reportOnStartSession.type(),
        snapshot.type(), PushNotificationResolved.type(), PushTokenRequested.type(),
        SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object getMetric {
    fun putMetric(): ObjectType = type
  }
}
