/*
 * Holds the interface-free Apollo ObjectType that Response's union includes as a member; diff
 * returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ResponseErrorListener {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()

        fun diff(): ObjectType = type
    }
}
