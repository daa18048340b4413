/*
 * Keeps one Apollo ObjectType with no interfaces for the schema name in the builder, returned by
 * getMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestQueue1 {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("NGPFeature_Entitlement").build()

        fun getMetric(): ObjectType = type
    }
}
