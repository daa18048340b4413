package com.netflix.graphql

import com.netflix.mediaclient.service.deviceauth.DeviceAuthConfig
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLClientImpl
import com.netflix.nfgsdk.internal.graphql.impl.client.NetflixApolloClient
import com.netflix.nfgsdk.internal.graphql.impl.client.NetflixGraphQLConfig

open class GraphQLClientFactory {
    private var client: GraphQLClient? = null

    /**
     * Builds a new client on every call, with requests sent through sender to the config's
     * endpoint as a string, read when the client sends its first request. Nothing is cached or
     * reused across calls.
     */
    fun createClient(config: DeviceAuthConfig, sender: NetflixDataRequestSender): GraphQLClient {
        val apollo by lazy { NetflixApolloClient(NetflixGraphQLConfig(
            config.getEndpoint().toString(),
            sender
        )) }
        return GraphQLClientImpl({ apollo.apolloClient })
    }
}
