/*
 * Holds the Apollo ObjectType descriptor for "PinotMessagingTitleRowEntityTreatment", which
 * declares two interfaces; getType and getMetric.diff return the same instance built when the
 * companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AchievementShowNotification {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotMessagingTitleRowEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType(),
        SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object getMetric {
    fun diff(): ObjectType = type
  }
}
