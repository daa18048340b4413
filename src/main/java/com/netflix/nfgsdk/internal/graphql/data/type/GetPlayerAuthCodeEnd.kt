/*
 * Describes the Apollo object type PinotEntityAddToRemindersAction, which implements three
 * interfaces, each taken from another class's accessor, and builds it once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeEnd {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotEntityAddToRemindersAction")
                .interfaces(listOf(
                        existExclusiveSession.putMetric.CompositeMetrics(),
                        RegisterForPushNotifications.putMetric.set(),
                        OpenView.getMetric.diff()
                )).build()

        public fun type() = type
    }
    /**
     * Other declarations reach the private companion value by the call set.set(), which returns
     * the same instance as type().
     */
    object set {
      fun set(): ObjectType = type
    }
}
