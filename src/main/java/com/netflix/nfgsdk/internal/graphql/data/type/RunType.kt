/*
 * Builds one Apollo ObjectType implementing two interface types, from the performNetworkRequest
 * and AlertActionType companions, and returns it from getMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RunType {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("UPIHandleModerationError")
            .interfaces(listOf(performNetworkRequest.getMetric.set(), AlertActionType.diff.set()))
            .build()

        fun getMetric(): ObjectType = type
    }
}
