/*
 * Builds the Apollo ObjectType for NGPAchievement_MarkAsReadSuccess once and returns that instance
 * on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getRequestAnnotations {
  public companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build()

    public fun diff(): ObjectType = type
  }
}
