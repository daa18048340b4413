/*
 * Keeps a single Apollo ObjectType, with no interfaces, for the schema name given in the builder,
 * returned by set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Request {
    companion object getMetric {
        private val type: ObjectType = ObjectType.Builder("GrowthSupportUrl").build()

        fun set(): ObjectType = type
    }
}
