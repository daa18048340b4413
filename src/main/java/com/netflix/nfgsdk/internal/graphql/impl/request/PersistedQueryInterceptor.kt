/*
 * Rewrites every Apollo request into a persisted-query request by dropping the query document,
 * choosing the HTTP method and tagging the execution context with a PersistedQueryFlag. Responses
 * from the rest of the chain are collected and emitted again with the same flag added. Any
 * response whose errors report PersistedQueryNotFound or PersistedQueryNotSupported ends the flow
 * with a DefaultApolloException instead, and there is no retry that sends the full document. The
 * companion helpers match each error message as a whole, ignoring case.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.exception.DefaultApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Interceptor that sends operations as persisted queries, without
 * the query document, and fails with an exception when the server
 * reports PersistedQueryNotFound or PersistedQueryNotSupported.
 *
 * @property queryMethod the [HttpMethod] that will be used to send the request for non-Mutation operations
 * @property mutationMethod not used; Mutation operations are always sent with [HttpMethod.Post]
 */
internal class PersistedQueryInterceptor(
    private val queryMethod: HttpMethod,
    private val mutationMethod: HttpMethod,
) : ApolloInterceptor {

    companion object{
        /**
         * True only when some error message equals "PersistedQueryNotFound" ignoring case; a
         * message such as "PersistedQueryNotFound: id" does not match, and a null or empty list
         * gives false.
         */
        private fun hasPersistedQueryNotFound(errors: List<Error>?): Boolean {
            errors?.forEach {
                if (it.message.equals("PersistedQueryNotFound", true)) {
                    return true
                }
            }
            return false
        }
        /**
         * Same whole-message, case-insensitive check, for "PersistedQueryNotSupported".
         */
        private fun hasPersistedQueryNotSupported(errors: List<Error>?): Boolean {
            errors?.forEach {
                if (it.message.equals("PersistedQueryNotSupported", true)) {
                    return true
                }
            }
            return false
        }
        /**
         * Builds a new response whose execution context also holds a PersistedQueryFlag set to
         * true.
         */
        private fun <D : Operation.Data> ApolloResponse<D>.withPersistedQueryFlag(
            isFromCache: Boolean,
        ): ApolloResponse<D> {
            return newBuilder().addExecutionContext(PersistedQueryFlag(isPersistedQuery = true)).build()
        }
    }

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        // Mutations are forced to POST, while queries and every other operation type use
        // queryMethod.
        val isMutation = request.operation is Mutation
        val persistedRequest =
            request
                .newBuilder()
                .httpMethod(
                    httpMethod = if (isMutation) {
                        HttpMethod.Post
                    } else {
                        queryMethod
                    },
                )
                .sendDocument(sendDocument = false)
                .addExecutionContext(PersistedQueryFlag(isPersistedQuery = true))
                .build()

        // The flow is cold: nothing is sent until it is collected, and each collection proceeds
        // down the chain again.
        return flow {
            chain
                .proceed(request = persistedRequest)
                .collect { response ->
                    if (hasPersistedQueryNotFound(response.errors)) {
                        // Throwing inside collect stops the upstream collection and passes the
                        // exception to whoever collects this flow, so no later responses are
                        // emitted.
                        throw DefaultApolloException(
                            "Persisted query with operation ${persistedRequest.operation} not found, " +
                                "requestUuid ${persistedRequest.requestUuid}. This should never happen.",)
                    }
                    if (hasPersistedQueryNotSupported(response.errors)) {
                        throw DefaultApolloException(
                            "Persisted query with operation ${persistedRequest.operation} not " +
                                "supported, requestUuid ${persistedRequest.requestUuid}. This " +
                                "should never happen.",)
                    }
                    // Responses that get this far are emitted carrying the persisted-query flag.
                    emit(response.withPersistedQueryFlag(isFromCache = true))
                }
        }
    }

    /**
     * Execution-context element keyed by its companion Key, so code holding a request or response
     * can look it up through that key; adding another element with the same key replaces it.
     */
    class PersistedQueryFlag(val isPersistedQuery: Boolean) :
        ExecutionContext.Element {
        companion object Key : ExecutionContext.Key<PersistedQueryFlag>
        override val key: ExecutionContext.Key<*>
            get() = Key
    }
}
