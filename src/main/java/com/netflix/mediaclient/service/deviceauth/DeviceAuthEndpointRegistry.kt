package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.msl.MslNetworkProvider
import com.netflix.mediaclient.service.webclient.ApiEndpointRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The endpoint registry of the network agent. Every address is built on the one server-address
 * setting ([MslNetworkProvider.serverAddress]); GraphQL operations go to [GRAPHQL_PATH] on it.
 */
class DeviceAuthEndpointRegistry(private val clientContext: PlatformClientContext) :
    ApiEndpointRegistry, DeviceAuthConfig {

    override fun getEndpoint(): String = MslNetworkProvider.serverAddress().trimEnd('/') + GRAPHQL_PATH

    companion object {
        const val GRAPHQL_PATH = "/graphql"
    }
}
