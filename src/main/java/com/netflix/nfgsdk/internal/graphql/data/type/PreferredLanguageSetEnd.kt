/*
 * Holds one ObjectType named "PinotEpisodicBillboardEntityTreatment" with six interfaces taken
 * from other type classes when the companion loads. Its last three also appear in
 * PreferredLanguageResetEnd's list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PreferredLanguageSetEnd {
  public companion object {
    private val billboardObject: ObjectType = ObjectType.Builder(
        "PinotEpisodicBillboardEntityTreatment").interfaces(listOf(cancelSession.set.CompositeMetrics(), reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(), PushNotificationResolved.CompositeMetrics.CompositeMetrics(), PushTokenRequested.diff.getMetric(), SelectProfileCommand.set.getMetric())).build()


    public fun billboardType(): ObjectType = billboardObject
  }
  object diff {
    /**
     * Returns the same instance as billboardType().
     */
    fun getMetric(): ObjectType = billboardObject
  }
}
