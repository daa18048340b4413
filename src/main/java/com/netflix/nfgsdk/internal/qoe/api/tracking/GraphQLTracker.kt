package com.netflix.nfgsdk.internal.qoe.api.tracking

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** QoE hooks around each GraphQL call of GraphQLClientImpl. */
interface GraphQLTracker {
    /** The user action id the call is traced under, or null. */
    fun <O : Operation.Data> userActionId(call: ApolloCall<O>): String?

    fun onRequestStart(id: String?, operationName: String)

    fun <O : Operation.Data> onResponse(call: ApolloCall<O>, response: ApolloResponse<O>, traceId: String?)

    fun onRequestEnd(id: String?, operationName: String)
}
