package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Error that occurs when an achievement definition could not be found.
 */
public class setFtlSession {
  public companion object diff {
    /**
     * Built once with the companion and returned unchanged by every getMetric() call.
     */
    private val type: ObjectType = ObjectType.Builder("NGPAchievement_UnknownAchievementError").build()

    public fun getMetric(): ObjectType = type
  }
}
