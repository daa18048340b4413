package com.netflix.games.social.ui.repo

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform

/** The screens' repository over the game features agent's social data source. */
typealias SocialRepoImpl = com.netflix.games.social.ui.d.SocialRepoImpl

/** The platform's agents, as the repository provider looks them up. */
internal fun NetflixPlatform.getAgentRegistry(): AgentRepository = serviceLocator.agents

internal fun AgentRepository.getAgentByName(name: String) = getAgent(name)
