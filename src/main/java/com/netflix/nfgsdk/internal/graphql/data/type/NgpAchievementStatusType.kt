package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NgpAchievementStatusType {
    
    companion object {
        
        /**
         * The union has exactly these two members, and its GraphQL name differs from the Kotlin
         * class name.
         */
        private val type = UnionType("NGPAchievement_Status",
            PinotProfileIdentificationType.type(), HorizontalImageContainerType.type())

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): UnionType = type
    }
}
