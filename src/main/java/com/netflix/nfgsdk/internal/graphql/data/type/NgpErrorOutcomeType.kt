package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NgpErrorOutcomeType {
    
    companion object {
        
        /**
         * The error object types in this package do not list this interface among their own.
         */
        private val type = InterfaceType.Builder("NGPErrorOutcome").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): InterfaceType = type
    }
}
