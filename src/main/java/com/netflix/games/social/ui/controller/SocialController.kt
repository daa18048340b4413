package com.netflix.games.social.ui.controller

import android.content.Context
import com.netflix.games.core.GameDependencies
import com.netflix.games.social.SocialControllerImpl
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialLimits
import com.netflix.games.social.ui.SocialUiMode
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import com.netflix.games.social.ui.d.SocialDataSourceImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social features' state as the game features agent configures it: whether the menu is on,
 * which UI and which features the player gets, and the limits from the SDK config.
 */
class SocialController(private val context: Context, private val dependencies: GameDependencies) {
    @Volatile var userAgent: UserAgent? = null
        private set
    @Volatile var isMenuEnabled = false
        private set
    @Volatile var uiMode = SocialUiMode.NONE
        private set
    @Volatile var featureFlags = SocialFeatureFlags()
        private set
    @Volatile var limits = SocialLimits()
        private set

    /** The social UI agent: the player's social lists and friend operations at the server, and the real-time social topics. */
    val agent = SocialUiAgentImpl(context, dependencies)

    fun configure(
        reason: String,
        user: UserAgent,
        menuEnabled: Boolean,
        mode: SocialUiMode,
        sdkConfig: SdkConfigAgent,
        flags: SocialFeatureFlags,
        socialLimits: SocialLimits,
    ) {
        Log.d(TAG, "configure ($reason): menu $menuEnabled, ui $mode, $flags")
        userAgent = user
        isMenuEnabled = menuEnabled && sdkConfig.isSocialEnabled()
        uiMode = mode
        featureFlags = flags
        limits = socialLimits
        agent.initialize(reason, user, isMenuEnabled, mode, sdkConfig, flags, socialLimits)
    }

    private var dataSource: SocialDataSource? = null

    private var gameController: SocialControllerImpl? = null

    /**
     * The social features' one controller for [user]: the game's social API and the screens share
     * its store, so a change made through either reaches the game's registered handlers. That store
     * is the social UI [agent]'s (one Room instance on social_db): its changes reach the
     * controller's handlers through the agent's handler registry.
     */
    @Synchronized
    fun gameController(user: UserAgent): SocialControllerImpl =
        gameController ?: SocialControllerImpl(context, user, store = { events ->
            agent.registerHandler(events)
            SocialUiAgentImpl.getDatabaseManager(agent)
        }).also { gameController = it }

    /**
     * The social screens' data (friends, requests, blocks, lookups and friend operations of the
     * configured user), gated by the live feature flags; null until the agent configured a user.
     */
    @Synchronized
    fun socialDataSource(): SocialDataSource? {
        val user = userAgent ?: return null
        return dataSource ?: SocialDataSourceImpl(
            context,
            user,
            gameController(user).database,
        ) { featureFlags }.also { dataSource = it }
    }

    fun updateFeatureFlags(flags: SocialFeatureFlags) {
        featureFlags = flags
        agent.setFeatureFlags(flags)
    }

    fun updateUiMode(mode: SocialUiMode) {
        uiMode = mode
        agent.setViewMode(mode)
    }

    private companion object {
        const val TAG = "nf_socialController"
    }
}
