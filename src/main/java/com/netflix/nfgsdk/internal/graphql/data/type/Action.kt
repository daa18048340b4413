/*
 * Describes the GraphQL object "PinotStartGameAction" as an Apollo ObjectType that implements two
 * interface types; the descriptor is built once and shared by getType and
 * CompositeMetrics.CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Action {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotStartGameAction")
        .interfaces(listOf(existExclusiveSession.getType(), RegisterForPushNotifications.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = type
  }
}
