package com.netflix.games.internal.headless

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/* The platform's agents and the calls the headless commands make on them, under the names they use. */

internal val NetflixPlatform.agentProvider: AgentRepository get() = serviceLocator.agents

internal fun AgentRepository.getAgentByName(name: String) = getAgent(name)

internal fun GameFeaturesAgent.achievementFeature() = achievements.feature()

internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid
