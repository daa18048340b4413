/*
 * Defines one Apollo ObjectType whose builder lists nine interface types obtained from other
 * companions' accessors; getMetric returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestPlayerAccess {
    companion object set {
        /**
         * First access to this companion also initializes each companion referenced in the list
         * below, since every accessor is called while the type is built.
         */
        private val type: ObjectType = ObjectType.Builder("PinotPrelaunchBillboardEntityTreatment")
            .interfaces(listOf(shouldSample.getMetric.set(), cancelSession.set.CompositeMetrics(),
                reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(),
                addPendingContexts.putMetric.set(), snapshot.CompositeMetrics.CompositeMetrics(),
                PushNotificationResolved.CompositeMetrics.CompositeMetrics(), PushTokenRequested.diff.getMetric(),
                SelectProfileCommand.set.getMetric()))
            .build()

        fun getMetric(): ObjectType = type
    }
}
