/*
 * Describes the GraphQL object PinotListSection for Apollo. It uses the same three interface
 * lookups as SocialGetPresenceEnd and the same argument names: sectionVersion, first and after.
 * The companion builds every value once, in declaration order, when it first loads. Each accessor
 * returns the stored instance, so every caller gets the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class SocialPlayerCardPresented {
    companion object {
        private val sectionVersion = CompiledArgumentDefinition.Builder(name = "sectionVersion").build()

        private val first = CompiledArgumentDefinition.Builder(name = "first").build()

        private val after = CompiledArgumentDefinition.Builder(name = "after").build()

        /**
         * This interface list runs after the three argument definitions above, because companion
         * properties initialize top to bottom.
         */
        private val objectType = ObjectType.Builder(name = "PinotListSection")
                .interfaces(listOf(Logger.CompositeMetrics.getMetric(), dumpSession.CompositeMetrics.putMetric(), PlayerStateEvent.set.diff()))
                .build()

        fun sectionVersion(): CompiledArgumentDefinition {
            return sectionVersion
        }

        fun type(): ObjectType {
            return objectType
        }

        fun first(): CompiledArgumentDefinition {
            return first
        }

        fun after(): CompiledArgumentDefinition {
            return after
        }
    }
}
