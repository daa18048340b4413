/*
 * Builds the ObjectType "PinotResumeGameAction" implementing two interfaces; type() and
 * CompositeMetrics.CompositeMetrics() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowShareModalStart {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotResumeGameAction").interfaces(listOf(existExclusiveSession.type(),
        RegisterForPushNotifications.type())).build()

    fun type(): ObjectType = type
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = type
  }
}
