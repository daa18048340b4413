/*
 * Defines a GraphQL object type that declares four interfaces, each fetched from another type's
 * nested accessor while the companion initialises. The result is built once and shared by type()
 * and CompositeMetrics.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class onRequestStarted {
    companion object {
        /**
         * Building here calls each of the four accessors once, so an exception from any of them
         * makes companion initialisation fail.
         */
        private val objectType = ObjectType.Builder("IrmaAndroidPreQuerySearchEntityTreatment")
                .interfaces(listOf(getUrl.CompositeMetrics.CompositeMetrics(), getPostBodyContentType.putMetric.set(),
                        Logger.CompositeMetrics.getMetric(), reportOnStartSession.getMetric.getMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object CompositeMetrics {
      fun putMetric(): ObjectType = objectType
    }
}
