/*
 * Keeps the interface-free Apollo ObjectType listed first among Response's union members;
 * CompositeMetrics returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ResponseListener {
    companion object diff {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationSuccess").build()

        fun CompositeMetrics(): ObjectType = type
    }
}
