package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpVendPlayerAuthorizationCodeSuccessType {
    
    companion object {
        
        /**
         * This name has no underscore after NGP, unlike most of the NGP types here.
         */
        private val type = ObjectType.Builder("NGPVendPlayerAuthorizationCodeSuccess").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
