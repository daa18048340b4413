package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.config.GraphQLConfig
import com.netflix.nfgsdk.internal.graphql.impl.network.engine.NetflixHttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Netflix implementation of [GraphQLConfig].
 *
 * @param endpoint The network endpoint to use.
 * @param sender The data request sender used to create the [httpEngine]
 */
internal class NetflixGraphQLConfig(
    override val endpoint: String,
    sender: NetflixDataRequestSender,
) : GraphQLConfig {
    /**
     * A null dispatcher makes NetflixApolloClient fall back to Dispatchers.IO.
     */
    override val dispatcher: CoroutineDispatcher? = null
    /**
     * Created once here, so every ApolloClient built from this config uses this same engine and
     * sender.
     */
    override val httpEngine: HttpEngine = NetflixHttpEngine(sender = sender)
}
