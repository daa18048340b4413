/*
 * Provides a single UPIHandle ObjectType with no interfaces, built once and returned by the
 * companion's getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EngagementType {
    companion object CompositeMetrics {
        /**
         * The UPIHandle object type
         */
        private val type: ObjectType = ObjectType.Builder("UPIHandle").build()

        fun getMetric(): ObjectType = type
    }
}
