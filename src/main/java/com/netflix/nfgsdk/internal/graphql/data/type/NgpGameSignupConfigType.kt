package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpGameSignupConfigType {
    
    companion object {
        
        /**
         * A plain object type with no interfaces, whose name keeps the NGP_ prefix.
         */
        private val type = ObjectType.Builder("NGP_GameSignupConfig").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
