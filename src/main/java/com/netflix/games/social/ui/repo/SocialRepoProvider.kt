/*
 * Builds a SocialRepo from agents held in the running platform's agent registry. Three lookups run
 * first, each missing result raises IllegalStateException, and only then are social components
 * initialized and the repo created.
 */
package com.netflix.games.social.ui.repo

import com.netflix.games.social.SocialComponents
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

object SocialRepoProvider {

    /**
     * Utility function to build the SocialRepo from the platform agents.
     *
     * Looks up the "GameFeaturesAgent", the SdkConfigAgent and the UserAgent of the platform.
     *
     * @return The SocialRepo instance.
     * @throws IllegalStateException if the platform is not initialized.
     */
    fun getSocialRepo(): SocialRepo {
        // The safe cast gives null when the platform or registry is absent or the named agent
        // isn't a GameFeaturesAgent.
        val featuresAgent =
            NetflixPlatformProvider.netflixPlatformProperty
                ?.getAgentRegistry()
                ?.getAgentByName("GameFeaturesAgent") as? GameFeaturesAgent

        // requireNotNull throws IllegalArgumentException if the registry lacks this agent; null
        // arises only from a missing platform or registry.
        val sdkConfigAgent =
            NetflixPlatformProvider.netflixPlatformProperty
                ?.getAgentRegistry()
                ?.let { requireNotNull(it.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent }

        val userAgent =
            NetflixPlatformProvider.netflixPlatformProperty
                ?.getAgentRegistry()
                ?.let { requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent }

        // All three checks throw the same message, so callers can't tell which lookup failed.
        val intent = featuresAgent ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        val agent = sdkConfigAgent ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")
        val botDetectionLevel = userAgent ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")

        SocialComponents.Companion.ensureInitialized()

        // The cast throws ClassCastException if the data source isn't a SocialDataSource.
        return SocialRepoImpl(
            intent.getSocialDataSource() as SocialDataSource, agent, botDetectionLevel,
        )
    }

}
