/*
 * Builds one Apollo ObjectType named PinotGetMobileAppAction with two interfaces from
 * existExclusiveSession and RegisterForPushNotifications. type() and putMetric.set() return the
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialListFriendsEnd {
    companion object {
        private val objectType = ObjectType.Builder(name = "PinotGetMobileAppAction")
                .interfaces(listOf(existExclusiveSession.putMetric.CompositeMetrics(), RegisterForPushNotifications.putMetric.set()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object putMetric {
      fun set(): ObjectType = objectType
    }
}
