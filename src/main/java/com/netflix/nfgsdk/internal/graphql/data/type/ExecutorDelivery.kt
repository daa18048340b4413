/*
 * Builds the ContentAdvisory ObjectType once, listing getResolutionIntent.CompositeMetrics.set()
 * as its interface, and returns that instance from diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExecutorDelivery {
    companion object CompositeMetrics {
        /**
         * Represents a content advisory
         */
        private val type: ObjectType = ObjectType.Builder("ContentAdvisory")
            .interfaces(listOf(
                getResolutionIntent.CompositeMetrics.set()
            ))
        .build()

        fun diff(): ObjectType = type
    }
}
