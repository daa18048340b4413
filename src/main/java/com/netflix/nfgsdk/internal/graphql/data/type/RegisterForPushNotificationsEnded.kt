/*
 * Holds one Apollo ObjectType for the schema type named in the builder string, declaring four
 * interface types fetched from other companions; getMetric returns that same instance on every
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RegisterForPushNotificationsEnded {
    companion object diff {
        private val type: ObjectType = ObjectType.Builder("PinotStandardContinueGameplayEntityTreatment")
            .interfaces(listOf(reportOnStartSession.getMetric.getMetric(), snapshot.CompositeMetrics.CompositeMetrics(),
                PushNotificationResolved.CompositeMetrics.CompositeMetrics(), SelectProfileCommand.set.getMetric()))
            .build()

        fun getMetric(): ObjectType = type
    }
}
