package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerClaimGuestSuccessType {
    
    companion object {
        
        /**
         * The type name string must match the schema exactly, including the underscore.
         */
        private val type = ObjectType.Builder("NGPPlayer_ClaimGuestSuccess").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
