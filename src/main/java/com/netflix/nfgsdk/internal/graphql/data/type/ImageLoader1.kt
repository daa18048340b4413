/*
 * Declares the Apollo union type NGPPlayer_ProfileIconOutcome, whose two members come from
 * accessors on ImageLoader3 and ImageLoader2.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ImageLoader1 {
    companion object {
        private val type: UnionType = UnionType("NGPPlayer_ProfileIconOutcome",
                ImageLoader3.diff.diff(),
                ImageLoader2.CompositeMetrics.CompositeMetrics()
        )

        public fun type() = type
    }
}
