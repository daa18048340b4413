/*
 * Publishes the NGPPlayerGateConfig ObjectType, built once, and readable both as the public type
 * property and through diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DiskBasedCacheCacheHeader {
    companion object getMetric {
        /**
         * The NGPPlayerGateConfig object type
         */
        val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig").build()

        fun diff(): ObjectType = type
    }
}
