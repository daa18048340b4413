package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpLeaderboardNonRecurringErrorType {
    
    companion object {
        
        /**
         * It declares no interfaces, so NGPErrorOutcome is not recorded as its supertype.
         */
        private val type = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
