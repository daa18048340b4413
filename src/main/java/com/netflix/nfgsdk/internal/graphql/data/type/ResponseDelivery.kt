/*
 * Holds one interface-free Apollo ObjectType for the schema name in the builder; CompositeMetrics
 * returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ResponseDelivery {
    companion object getMetric {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitedPlayerBlockedError").build()

        fun CompositeMetrics(): ObjectType = type
    }
}
