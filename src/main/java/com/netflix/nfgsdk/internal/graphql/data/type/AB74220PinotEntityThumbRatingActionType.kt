/*
 * Exposes a single cached GraphQL object-type descriptor that implements three action interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220PinotEntityThumbRatingActionType {
    
    companion object {
        
        /**
         * Built once when the companion loads, by calling each interface's type(), so those
         * companions initialize first.
         */
        private val type = ObjectType.Builder("AB74220_PinotEntityThumbRatingAction").interfaces(listOf(
            PinotVoidableActionType.type(), PinotActionType.type(),
            PinotActionableActionType.type())).build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
