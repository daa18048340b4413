/*
 * Defines a GraphQL object type without interfaces, built once and shared by type() and
 * diff.set(), which return the identical instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onNext {
    companion object {
        private val objectType = ObjectType.Builder("NGPSignupRequired")
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object diff {
      fun set(): ObjectType = objectType
    }
}
