package com.netflix.games.social.ui.provider

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.controller.SocialController

/** The social screens' repository, for the social activities. */
object SocialRepoProvider {
    /** @throws IllegalStateException while the platform is not initialized. */
    fun provide(): SocialRepo = com.netflix.games.social.ui.repo.SocialRepoProvider.getSocialRepo()

    fun getRepo(): SocialRepo = provide()

    fun socialRepo(): SocialRepo = provide()
}

/** The social switches the game features agent's social controller holds, read live. */
class SocialConfig(private val controller: SocialController) {
    fun getFeatureFlags(): SocialFeatureFlags = controller.featureFlags

    fun isSocialFeatureEnabled(): Boolean = controller.isMenuEnabled

    fun getSocialUiExperience(): SocialUiExperience = controller.uiMode
}
