package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class EventListener {
    /**
     * Uri values are typed as kotlin.Any; no specific Kotlin class is bound here.
     */
    companion object set {
        /**
         * The Uri custom scalar, mapped to kotlin.Any
         */
        private val type: CustomScalarType = CustomScalarType("Uri", "kotlin.Any")

        fun putMetric(): CustomScalarType = type
    }
}
