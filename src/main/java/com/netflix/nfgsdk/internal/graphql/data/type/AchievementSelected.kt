/*
 * Builds the Apollo ObjectType descriptor for the GraphQL object
 * "PinotMobileAppIconBillboardEntityTreatment" once, when the companion initializes. It declares
 * seven interfaces, and getType and getMetric.putMetric both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AchievementSelected {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
        .interfaces(listOf(cancelSession.getType(), reportOnStartSession.getType(),
        alertSender.getType(), snapshot.getType(), PushNotificationResolved.getType(),
        PushTokenRequested.getType(), SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object getMetric {
    fun putMetric(): ObjectType = type
  }
}
