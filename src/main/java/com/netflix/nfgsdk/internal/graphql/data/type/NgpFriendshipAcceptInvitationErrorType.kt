package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpFriendshipAcceptInvitationErrorType {
    
    companion object {
        
        /**
         * It declares no interfaces, so NGPErrorOutcome is not recorded as its supertype here.
         */
        private val type = ObjectType.Builder("NGPFriendship_AcceptInvitationError").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
