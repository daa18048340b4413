/*
 * Defines an Apollo UnionType whose two members are RequestQueue's object type and the one from
 * stop's companion; diff returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class RequestResourceLocationType {
    companion object diff {
        private val type: UnionType = UnionType("NGPCreateGamingWebSocketAccessTokenOutcome", RequestQueue.putMetric.diff(), stop.diff.set())

        fun diff(): UnionType = type
    }
}
