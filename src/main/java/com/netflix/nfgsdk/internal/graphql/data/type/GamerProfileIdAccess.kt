/*
 * Describes the Apollo object type PinotPageUpdateAction, which implements two interfaces, and
 * offers the same instance through type() and through getMetric.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamerProfileIdAccess {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotPageUpdateAction")
                .interfaces(listOf(
                        existExclusiveSession.putMetric.CompositeMetrics(),
                        RegisterForPushNotifications.putMetric.set()
                )).build()

        public fun type() = type
    }
    /**
     * Lets other type declarations reach the private companion value by the call getMetric.set().
     */
    object getMetric {
      fun set(): ObjectType = type
    }
}
