/*
 * Describes the Apollo object type NGPFriendship_SendInvitationError, which declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IFtlSession {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationError").build()

        public fun type() = type
    }
}
