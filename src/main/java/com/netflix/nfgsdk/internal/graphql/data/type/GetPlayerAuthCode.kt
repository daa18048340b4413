/*
 * Describes the Apollo object type PinotEmptySectionTreatment, which implements the single
 * interface returned by resetState.getMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GetPlayerAuthCode {
    companion object {
        /**
         * Not private, so callers can read it directly or through type().
         */
        val type: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment")
                .interfaces(listOf(
                        resetState.getMetric.putMetric()
                )).build()

        public fun type() = type
    }
}
