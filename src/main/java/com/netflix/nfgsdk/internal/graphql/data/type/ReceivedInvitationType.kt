/*
 * Describes NGPFriendship_ReceivedInvitation as an ObjectType implementing the interfaces from
 * InvitationType and InvitationBaseType, read when the companion initializes; type() returns the
 * cached result.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ReceivedInvitationType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("NGPFriendship_ReceivedInvitation")
            .interfaces(listOf(
                InvitationType.Accessor.type(),
                InvitationBaseType.Accessor.type()
            ))
            .build()

        fun type(): ObjectType = objectType
    }
}
