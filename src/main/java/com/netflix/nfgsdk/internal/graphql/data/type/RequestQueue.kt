/*
 * Holds the interface-free Apollo ObjectType that RequestResourceLocationType lists as a union
 * member; diff returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestQueue {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build()

        fun diff(): ObjectType = type
    }
}
