/*
 * Declares one GraphQL object type with no interfaces, created once in the companion and returned
 * as the same instance by every type() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onSuccess {
    companion object {
        private val objectType = ObjectType.Builder("FeatureUnavailable")
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
