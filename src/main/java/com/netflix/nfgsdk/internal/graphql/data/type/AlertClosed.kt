/*
 * Provides the Apollo ObjectType for "PinotShortBoxshotEntityTreatment", which declares four
 * interfaces in the listed order. The descriptor is built once and returned by both getType and
 * set.getMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AlertClosed {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotShortBoxshotEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType(), snapshot.getType(),
        PushNotificationResolved.getType(), SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object set {
    fun getMetric(): ObjectType = type
  }
}
