/*
 * Builds one Apollo ObjectType implementing two interface types, taken from the toByteArray and
 * openInputStream companions, and returns it from set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestQueueRequestFilter {
    companion object diff {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship")
            .interfaces(listOf(toByteArray.CompositeMetrics.getMetric(), openInputStream.diff.putMetric()))
            .build()

        fun set(): ObjectType = type
    }
}
