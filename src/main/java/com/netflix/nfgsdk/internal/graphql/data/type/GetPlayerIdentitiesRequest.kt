/*
 * Describes the Apollo object type PinotEmphasizedDestinationEntityTreatment, which implements
 * four interfaces, and makes it available through type() and set.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerIdentitiesRequest {
    companion object {
        /**
         * Each interface comes from a call on another class, and the list order is the order
         * passed to the builder.
         */
        private val type: ObjectType = ObjectType.Builder("PinotEmphasizedDestinationEntityTreatment")
                .interfaces(listOf(
                        reportOnStartSession.getMetric.getMetric(),
                        alertSender.CompositeMetrics.putMetric(),
                        PushTokenRequested.diff.getMetric(),
                        SelectProfileCommand.set.getMetric()
                )).build()

        public fun type() = type
    }
    /**
     * Returns the same instance as type(), so both paths share one ObjectType.
     */
    object set {
      fun CompositeMetrics(): ObjectType = type
    }
}
