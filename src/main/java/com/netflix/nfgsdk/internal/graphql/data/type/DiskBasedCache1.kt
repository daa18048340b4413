/*
 * Holds a single ObjectType named NGPPlayerAgeGate, built once with no interfaces and handed out
 * by the companion's set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DiskBasedCache1 {
    companion object putMetric {
        /**
         * The NGPPlayerAgeGate object type
         */
        private val type: ObjectType = ObjectType.Builder("NGPPlayerAgeGate").build()

        fun set(): ObjectType = type
    }
}
