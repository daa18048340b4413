/*
 * Describes the GraphQL object PinotGallerySection for Apollo. Its ObjectType declares three
 * interfaces, taken from Logger, dumpSession and PlayerStateEvent, and the companion also holds
 * three argument definitions named sectionVersion, first and after. The companion builds all four
 * values once, in declaration order, when it first loads, and each accessor returns the stored
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class SocialGetPresenceEnd {
    companion object {
        /**
         * Each argument definition is given only a name, with no other builder option set.
         */
        private val sectionVersion = CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

        private val first = CompiledArgumentDefinition.Builder(name = "first").build()

        private val after = CompiledArgumentDefinition.Builder(name = "after").build()

        private val objectType = ObjectType.Builder(name = "PinotGallerySection")
                .interfaces(listOf(Logger.CompositeMetrics.getMetric(), dumpSession.CompositeMetrics.putMetric(), PlayerStateEvent.set.diff()))
                .build()

        fun type(): ObjectType {
            return objectType
        }

        fun sectionVersion(): CompiledArgumentDefinition {
            return sectionVersion
        }

        fun first(): CompiledArgumentDefinition {
            return first
        }

        fun after(): CompiledArgumentDefinition {
            return after
        }
    }
}
