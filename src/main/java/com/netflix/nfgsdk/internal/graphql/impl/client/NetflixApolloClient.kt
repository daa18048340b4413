/*
 * Builds one ApolloClient when the wrapper is constructed, using the dispatcher, endpoint and HTTP
 * engine from a GraphQLConfig. A request first passes through PersistedQueryInterceptor at the
 * client level. It then reaches the HTTP transport, which composes it for the configured endpoint
 * and may pass it through a QoE HTTP interceptor before handing it to the config's engine. The
 * client is fixed after construction, so later changes to the config or to QoE state do not affect
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.api.config.GraphQLConfig
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixHttpRequestComposer
import com.netflix.nfgsdk.internal.graphql.impl.request.PersistedQueryInterceptor
import com.netflix.nfgsdk.internal.qoe.api.QoeMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Builds an [ApolloClient] from a provided [GraphQLConfig].
 *
 * @param config The GraphQL config to build the client with.
 */
internal class NetflixApolloClient(private val config: GraphQLConfig) {
    /**
     * Falls back to Dispatchers.IO when the config leaves its dispatcher null, as
     * NetflixGraphQLConfig always does.
     */
    private val dispatcher: CoroutineDispatcher = config.dispatcher ?: Dispatchers.IO

    /**
     * The underlying [ApolloClient].
     */
    val apolloClient: ApolloClient

    init {
        Log.log(logTag, "Building ApolloClient")
        apolloClient =
            ApolloClient
                .Builder()
                .dispatcher(dispatcher = dispatcher)
                .networkTransport(
                    HttpNetworkTransport
                        .Builder()
                        .httpRequestComposer(
                            NetflixHttpRequestComposer(endpoint = config.endpoint),
                        )
                        .httpEngine(httpEngine = config.httpEngine)
                        .apply {
                            // The QoE interceptor is attached only if a monitor is current and has
                            // a provider at build time; either being null skips it silently.
                            QoeMonitor
                                .instance
                                .current()
                                ?.provider()
                                ?.let { addInterceptor(it.interceptor()) }
                        }
                        .build(),
                )
                .addInterceptor(
                    interceptor = PersistedQueryInterceptor(
                        queryMethod = HttpMethod.Post,
                        mutationMethod = HttpMethod.Post,)
                )
                .build()
    }

    /**
     * Supplies the log tag used by the Log.log call in init.
     */
    companion object : LogTag("NetflixApolloClient")
}
