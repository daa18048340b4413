package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent

/* The platform's agents as the achievements code reaches them, under the names it uses. */

internal fun NetflixPlatform.agentRegistry(): AgentRepository = serviceLocator.agents

internal fun AgentRepository.findAgent(name: String) = getAgent(name)

/** The achievements switch of the game features agent: on while the SDK config turns achievements on. */
class AchievementFeatures internal constructor(private val agentRepository: AgentRepository) {
    fun isEnabled(): Boolean =
        agentRepository.getAgent(SdkConfigAgent::class.java)?.isAchievementsEnabled() == true
}

fun GameFeaturesAgent.achievementFeatures() = AchievementFeatures(agentRepository)
