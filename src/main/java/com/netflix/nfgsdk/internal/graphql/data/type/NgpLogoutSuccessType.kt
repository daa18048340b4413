package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpLogoutSuccessType {
    
    companion object {
        
        /**
         * All callers of type() share this single ObjectType instance.
         */
        private val type = ObjectType.Builder("NGPLogoutSuccess").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
