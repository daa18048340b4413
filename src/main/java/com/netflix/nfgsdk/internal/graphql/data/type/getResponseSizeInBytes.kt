/*
 * Builds the Apollo ObjectType for NGPAchievement_AchievementLockedError once and returns that
 * instance on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getResponseSizeInBytes {
  public companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement_AchievementLockedError").build()

    public fun set(): ObjectType = type
  }
}
