package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException

/*
 * What callers read off a GraphQL response: the server's trace id (X-Netflix-TraceId), under the
 * names callers use for it, the joined GraphQL error messages and whether the call failed on the
 * network.
 */

fun <D : Operation.Data> ApolloResponse<D>.traceId(): String? = traceId(this)

fun <D : Operation.Data> ApolloResponse<D>.errorCode(): Int? = errorCode(this)

fun <D : Operation.Data> ApolloResponse<D>.requestId(): String? = traceId(this)

fun <D : Operation.Data> ApolloResponse<D>.extractRequestId(): String? = traceId(this)

fun <D : Operation.Data> requestIdOf(response: ApolloResponse<D>): String? = traceId(response)

/** The GraphQL error messages joined by "; ", or null when there are none. */
fun <D : Operation.Data> message(response: ApolloResponse<D>): String? =
    response.errors?.takeIf { it.isNotEmpty() }?.joinToString("; ") { it.message }

/** True when the call failed on the network (no reply from the server). */
val <D : Operation.Data> ApolloResponse<D>.isNetwork: Boolean
    get() = exception is ApolloNetworkException

object ResponseMetadata {
    fun <D : Operation.Data> requestId(response: ApolloResponse<D>): String? = traceId(response)
}

object ApolloResponses {
    fun <D : Operation.Data> traceId(response: ApolloResponse<D>): String? =
        com.netflix.nfgsdk.internal.graphql.impl.traceId(response)

    fun <D : Operation.Data> hasErrors(response: ApolloResponse<D>): Boolean = response.hasErrors()

    fun <D : Operation.Data> errorMessage(response: ApolloResponse<D>): String? = message(response)
}

object GraphqlErrors {
    fun <D : Operation.Data> message(response: ApolloResponse<D>): String? =
        com.netflix.nfgsdk.internal.graphql.impl.message(response)
}
