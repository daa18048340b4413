/*
 * Builds one GraphQL object type descriptor with two interfaces taken from other classes, exposed
 * through both the companion's objectType() and the nested set.diff() as the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StatEventCompleted {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotScrollToSectionAction")
        .interfaces(listOf(
          existExclusiveSession.putMetric.CompositeMetrics(),
            RegisterForPushNotifications.putMetric.set()
        ))
        .build()

    fun objectType(): ObjectType = type
  }
  object set {
    fun diff(): ObjectType = type
  }
}
