/*
 * Declares the Apollo union type NGPFriendship_RemoveFriendOutcome, which has three member object
 * types taken from accessors on other classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class IFtlTarget {
    companion object {
        /**
         * The order of the member arguments is the order the union records.
         */
        private val type: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome",
                name.diff.diff(),
                RetryPolicy.CompositeMetrics.CompositeMetrics(),
                buildMessage.getMetric.diff()
        )

        public fun type() = type
    }
}
