/*
 * One interface-free Apollo ObjectType for the schema name in the builder, built once and returned
 * by CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RetryPolicy {
    companion object CompositeMetrics {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipNotFoundError").build()

        fun CompositeMetrics(): ObjectType = type
    }
}
