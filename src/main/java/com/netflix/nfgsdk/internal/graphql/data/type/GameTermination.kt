/*
 * Describes the Apollo object type PinotNestedCarouselSection with three interfaces, built once in
 * the companion and shared through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameTermination {
    companion object {
        /**
         * The interface list is read from accessors on three other classes, so calling them
         * initializes those objects first.
         */
        private val type: ObjectType = ObjectType.Builder("PinotNestedCarouselSection")
                .interfaces(listOf(
                        Logger.CompositeMetrics.getMetric(),
                        dumpSession.CompositeMetrics.putMetric(),
                        PlayerStateEvent.set.diff()
                )).build()

        public fun type() = type
    }
}
