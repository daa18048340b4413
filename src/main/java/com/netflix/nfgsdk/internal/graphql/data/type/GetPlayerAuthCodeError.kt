/*
 * Describes the Apollo object type PinotEntityAddToListAction, which implements the same three
 * interfaces as PinotEntityAddToRemindersAction, and builds it once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCodeError {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
                .interfaces(listOf(
                        existExclusiveSession.putMetric.CompositeMetrics(),
                        RegisterForPushNotifications.putMetric.set(),
                        OpenView.getMetric.diff()
                )).build()

        public fun type() = type
    }
    /**
     * Other declarations reach the private companion value by the call set.diff(), which returns
     * the same instance as type().
     */
    object set {
      fun diff(): ObjectType = type
    }
}
