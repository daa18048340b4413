/*
 * Declares the network agent: an agent that also sends data requests and exposes its network
 * manager, GraphQL repository, API endpoint registry and data request timeout.
 */
package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.ApiEndpointRegistry
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

interface NetworkAgent : Agent, NetflixDataRequestSender {
    val networkManager: NetworkManager

    override val graphQLRepository: GraphQLRepository

    val apiEndpointRegistry: ApiEndpointRegistry

    val dataRequestTimeout: Int

    companion object {
        const val NAME = "NetworkAgent"
    }
}
