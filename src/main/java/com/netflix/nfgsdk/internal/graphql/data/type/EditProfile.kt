/*
 * Builds the PinotTitleCardWithCharacterEntityTreatment ObjectType once and returns that instance
 * from set(). Its four interfaces are taken from other companions, in the order listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EditProfile {
    companion object set {
        /**
         * Title card treatment
         */
        private val type: ObjectType = ObjectType.Builder("PinotTitleCardWithCharacterEntityTreatment")
            .interfaces(listOf(
                reportOnStartSession.getMetric.getMetric(),
                snapshot.CompositeMetrics.CompositeMetrics(),
                PushNotificationResolved.CompositeMetrics.CompositeMetrics(),
                SelectProfileCommand.set.getMetric()
            ))
        .build()

        fun set(): ObjectType = type
    }
}
