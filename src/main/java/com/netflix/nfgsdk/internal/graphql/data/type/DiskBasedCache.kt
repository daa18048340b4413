/*
 * Exposes one ObjectType named NGPLogoutFailure, built once with no interfaces and returned by the
 * companion's putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DiskBasedCache {
    companion object set {
        /**
         * The NGPLogoutFailure object type
         */
        private val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()

        fun putMetric(): ObjectType = type
    }
}
