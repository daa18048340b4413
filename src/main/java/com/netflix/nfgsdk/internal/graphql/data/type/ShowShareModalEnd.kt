/*
 * Builds the ObjectType "PinotReminderBillboardEntityTreatment" implementing seven interfaces.
 * Each interface companion is initialized when its type() is called here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowShareModalEnd {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotReminderBillboardEntityTreatment").interfaces(listOf(cancelSession.type(),
        reportOnStartSession.type(), alertSender.type(), snapshot.type(),
        PushNotificationResolved.type(), PushTokenRequested.type(),
        SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object CompositeMetrics {
    fun set(): ObjectType = type
  }
}
