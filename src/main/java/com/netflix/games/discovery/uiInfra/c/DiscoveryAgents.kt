package com.netflix.games.discovery.uiInfra.c

import android.content.Context
import com.netflix.games.discovery.config.DiscoveryConfig
import com.netflix.games.discovery.repository.GamesRepository
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLEnvironment
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/*
 * Where the discovery repository finds its UI agent: the game features agent's discovery feature.
 */

internal val NetflixPlatform.agentProvider: AgentRepository get() = serviceLocator.agents

internal val GameFeaturesAgent.discoveryUiAgent: DiscoveryUiAgent get() = discovery

/** The platform's context, as the discovery UI agent reads it from the user agent's client context. */
internal val PlatformClientContext.context: Context get() = context()

/** The discovery screens the SDK config turns on. */
internal fun sdkDiscoveryConfig(): DiscoveryConfig =
    DiscoveryConfig(
        checkNotNull(NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(SdkConfigAgent::class.java)) {
            "No SDK config"
        },
    )

/**
 * Sends the repository's requests through [client] from now on. The discovery queries take their
 * artwork parameters from QueryInputs, so the image requests of [environment] are not sent with them.
 */
internal fun GamesRepository.initialize(client: GraphQLRepository, @Suppress("UNUSED_PARAMETER") environment: GraphQLEnvironment) =
    initialize(client)
