/*
 * Provides the Apollo ObjectType for "PinotMobileAppIconDetailCardEntityTreatment", which declares
 * the same four interfaces as AlertClosed. getType and CompositeMetrics.getMetric return the
 * single instance built when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiErrorMobile {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType(), snapshot.getType(),
        PushNotificationResolved.getType(), SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object CompositeMetrics {
    fun getMetric(): ObjectType = type
  }
}
