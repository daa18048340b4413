package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotButtonContainerType {
    
    companion object {
        
        /**
         * Built once with the companion, and it declares no parent interfaces.
         */
        private val type = InterfaceType.Builder("PinotButtonContainer").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): InterfaceType = type
    }
}
