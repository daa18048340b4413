/*
 * Defines a GraphQL object type with no interfaces, built once and returned by both type() and
 * CompositeMetrics.set(), so callers share one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onNetworkError {
    companion object {
        private val objectType = ObjectType.Builder("FeatureConfigurationUnavailable")
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object CompositeMetrics {
      fun set(): ObjectType = objectType
    }
}
