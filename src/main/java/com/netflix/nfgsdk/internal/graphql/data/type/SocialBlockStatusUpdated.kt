/*
 * Builds one Apollo ObjectType named PinotExitPlayerAction that declares two interfaces, one from
 * existExclusiveSession and one from RegisterForPushNotifications. Both lookups run when the
 * companion first loads. type() and getMetric.putMetric() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialBlockStatusUpdated {
    companion object {
        private val objectType = ObjectType.Builder(name = "PinotExitPlayerAction")
                .interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(),
                        RegisterForPushNotifications.putMetric.set()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object getMetric {
      fun putMetric(): ObjectType = objectType
    }
}
