/*
 * Builds the UPIHandleConfiguration ObjectType once, listing Logger.CompositeMetrics.getMetric()
 * as its interface, and returns that single instance from set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorReason {
    companion object diff {
        /**
         * UPI Handle configurations
         */
        private val type: ObjectType = ObjectType.Builder("UPIHandleConfiguration")
            .interfaces(listOf(
                Logger.CompositeMetrics.getMetric()
            ))
        .build()

        fun set(): ObjectType = type
    }
}
