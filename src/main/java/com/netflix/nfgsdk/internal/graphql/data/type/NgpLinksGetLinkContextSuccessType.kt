package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpLinksGetLinkContextSuccessType {
    
    companion object {
        
        /**
         * Built once with the companion object and reused by every type() call.
         */
        private val type = ObjectType.Builder("NGPLinks_GetLinkContextSuccess").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
