package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpFriendshipRemoveFriendErrorType {
    
    companion object {
        
        /**
         * No interfaces are declared, unlike the entity treatment types in this package.
         */
        private val type = ObjectType.Builder("NGPFriendship_RemoveFriendError").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
