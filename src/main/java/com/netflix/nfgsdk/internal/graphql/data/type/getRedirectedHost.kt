/*
 * Builds the Apollo ObjectType for NGPLeaderboard_RecurringState once and returns that instance on
 * each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getRedirectedHost {
  public companion object set {
    private val type: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()

    public fun putMetric(): ObjectType = type
  }
}
