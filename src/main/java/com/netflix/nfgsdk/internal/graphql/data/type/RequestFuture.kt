/*
 * Holds one interface-free Apollo ObjectType; putMetric and the public type field return the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestFuture {
    companion object CompositeMetrics {
        val type: ObjectType = ObjectType.Builder("NGPSignupReturningAccountMode").build()

        fun putMetric(): ObjectType = type
    }
}
