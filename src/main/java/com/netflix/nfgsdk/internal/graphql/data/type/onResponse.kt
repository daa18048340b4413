/*
 * Defines an interface-free GraphQL object type, built once when the companion loads, and returns
 * that same instance from both type() and putMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onResponse {
    companion object {
        private val objectType = ObjectType.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError")
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object putMetric {
      fun putMetric(): ObjectType = objectType
    }
}
