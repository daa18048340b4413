/*
 * Declares the Apollo union type NGPPlayerOutcome, whose three possible member object types come
 * from accessors on other classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class HttpClientStack {
    companion object {
        /**
         * UnionType takes the name first, then each member object type.
         */
        private val type: UnionType = UnionType("NGPPlayerOutcome",
                toCacheEntry.set.CompositeMetrics(),
                writeStringStringMap.diff.diff(),
                DiskBasedCacheCountingInputStream.CompositeMetrics.CompositeMetrics()
        )

        public fun type() = type
    }
    /**
     * Returns the same union instance as type().
     */
    object set {
      fun CompositeMetrics(): UnionType = type
    }
}
