package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotCalloutsContainerType {
    
    companion object {
        
        /**
         * Built once when the companion loads; every type() call returns this same instance.
         */
        private val type = InterfaceType.Builder("PinotCalloutsContainer").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): InterfaceType = type
    }
}
