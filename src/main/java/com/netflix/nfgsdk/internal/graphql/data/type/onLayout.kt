/*
 * Builds a single GraphQL ObjectType that declares one interface from performNetworkRequest, and
 * returns that same instance from both type() and CompositeMetrics.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onLayout {
    companion object {
        /**
         * The interface accessor runs once, while the companion initialises.
         */
        private val objectType = ObjectType.Builder("NGPProgress_ValidationError")
                .interfaces(listOf(performNetworkRequest.getMetric.set()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object CompositeMetrics {
      fun CompositeMetrics(): ObjectType = objectType
    }
}
