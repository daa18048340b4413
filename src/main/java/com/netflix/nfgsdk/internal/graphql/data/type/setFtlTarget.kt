/*
 * Exposes the object type NGPAchievement_Unlocked, created once when the companion loads and
 * returned by set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents details about an unlocked achievement.
 */
public class setFtlTarget {
  public companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement_Unlocked").build()

    public fun set(): ObjectType = type
  }
}
