package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorType {
    companion object putMetric {
        fun parse(): ObjectType = type
        /**
         * Response object for push consent registration
         */
        private val type: ObjectType = ObjectType.Builder("RegisterPushConsentResponse").build()

        /**
         * Reached as ErrorType.putMetric.putMetric(); companion and accessor share one name.
         */
        fun putMetric(): ObjectType = type
    }
}
