package com.netflix.games.discovery.uiInfra.c

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform

/*
 * Where the discovery repository finds its UI agent: the game features agent's discovery feature.
 */

internal val NetflixPlatform.agentProvider: AgentRepository get() = serviceLocator.agents

internal val GameFeaturesAgent.discoveryUiAgent: DiscoveryUiAgent get() = discovery
