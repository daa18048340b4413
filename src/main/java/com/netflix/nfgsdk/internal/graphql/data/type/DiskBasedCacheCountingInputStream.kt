/*
 * Builds the NGPPlayerLookupError ObjectType once and returns it from CompositeMetrics(). The
 * value from performNetworkRequest.getMetric.set() is passed as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DiskBasedCacheCountingInputStream {
    companion object CompositeMetrics {
        /**
         * Used to carry a player lookup error
         */
        private val type: ObjectType = ObjectType.Builder("NGPPlayerLookupError")
            .interfaces(listOf(
                performNetworkRequest.getMetric.set()
            ))
        .build()

        fun CompositeMetrics(): ObjectType = type
    }
}
