package com.netflix.mediaclient.ui.menu

import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

// The menu's feature switches, read from the SDK config of the running platform; with no platform
// (or no config yet) a feature counts as off.

private val sdkConfig: SdkConfigAgent?
    get() = NetflixPlatformProvider.netflixPlatformProperty?.agents()?.getAgent(SdkConfigAgent::class.java)

/** Whether the menu shows achievements (its count row and the achievements screen). */
object MenuAchievementsFeature {
    fun isEnabled(): Boolean = sdkConfig?.isAchievementsEnabled() == true

    fun isAchievementsEnabled(): Boolean = isEnabled()
}

/** Whether the menu shows the social rows, and which social features the config turns on. */
object MenuSocialFeature {
    fun isEnabled(): Boolean = sdkConfig?.isSocialEnabled() == true

    fun isSocialEnabled(): Boolean = isEnabled()

    /** Every social feature off: what the menu shows before the config's flags are read. */
    fun getDefaultInstance(): SocialFeatureFlags = SocialFeatureFlags()

    /** The config's social feature flags; an error while no config has been fetched. */
    fun getFeatureFlags(): NetflixResult<SocialFeatureFlags> =
        sdkConfig?.socialFeatureFlags()?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-1, "No SDK config")
}
