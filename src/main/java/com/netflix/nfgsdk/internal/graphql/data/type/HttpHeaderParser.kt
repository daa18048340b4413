/*
 * Describes the Apollo object type NGPPlayerPrivacy_PlayerBlock, which implements one interface,
 * and offers it through type() and putMetric.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class HttpHeaderParser {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlock")
                .interfaces(listOf(
                        toByteArray.CompositeMetrics.getMetric()
                )).build()

        public fun type() = type
    }
    /**
     * Returns the same instance as type().
     */
    object putMetric {
      fun set(): ObjectType = type
    }
}
