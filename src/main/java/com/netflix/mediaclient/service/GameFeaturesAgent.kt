package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.games.core.GameDependencies
import com.netflix.games.discovery.uiInfra.manager.DiscoveryManager
import com.netflix.games.progression.achievements.AchievementsManager
import com.netflix.games.social.ui.FeatureState
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialLimits
import com.netflix.games.social.ui.SocialUiMode
import com.netflix.games.social.ui.controller.SocialController
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PropertyUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.identity.IdentitySource
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityManager
import com.netflix.nfgsdk.internal.sdknotification.SdkNotifications
import com.netflix.nfgsdk.internal.sdknotification.manager.SdkNotificationManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Agent responsible for instantiating and initializing the pieces of the game feature stack.
 */
class GameFeaturesAgent(
    context: PlatformClientContext,
    services: List<String>,
    logger: ClLogger,
) : BaseAgent(context, services, logger) {

    /** Shared dependencies for the achievements and social features. */
    private val gameDependencies =
        GameDependencies(context.androidContext)

    /*
     * Name of this agent.
     */
    override val agentName: String
        get() = "GameFeaturesAgent"

    /** Game achievements. */
    val achievements =
        AchievementsManager(
            context.androidContext,
            gameDependencies,
        )

    /** Game social features. */
    val socialMetrics =
        SocialController(context.androidContext, gameDependencies)

    /** Game discovery. */
    val discovery =
        DiscoveryManager()

    /** Player identity. */
    val playerIdentity = PlayerIdentityManager(context.androidContext)

    /** Games notifications. */
    private val notificationMetrics by lazy {
        // Lazy so the manager is only created when notifications are enabled.
        SdkNotificationManager(context.androidContext)
    }

    /** `true` if the games menu should be enabled. */
    private val isMenuEnabled = AtomicBoolean(false)

    /** Which UI the social features should use. */
    private var uiMode = SocialUiMode.NONE

    /** The social featues that should be enabled. */
    private var featureFlags = SocialFeatureFlags()

    /** The current limits from the SDK config. */
    private var socialLimits = SocialLimits()

    private fun updateUiMode(defaultMode: SocialUiMode) {
        val experienceUi = PropertyUtils.getProperty(context, "enable_webview_ui_experience", null)
        uiMode =
            if (experienceUi != null && experienceUi.toBoolean()) {
                SocialUiMode.WEBVIEW
            } else {
                defaultMode
            }
    }

    private fun updateFeatureFlags(defaults: SocialFeatureFlags) {
        val blocking = PropertyUtils.getProperty(context, "enable_social_feature_blocking", null)
        val friending = PropertyUtils.getProperty(context, "enable_social_feature_friends", null)
        val reporting = PropertyUtils.getProperty(context, "enable_social_feature_reporting", null)
        val settings = PropertyUtils.getProperty(context, "enable_social_feature_settings", null)
        featureFlags =
            SocialFeatureFlags(
                if (blocking != null && blocking.toBoolean()) FeatureState(true) else defaults.blocking,
                if (friending != null && friending.toBoolean()) FeatureState(true) else defaults.friending,
                if (reporting != null && reporting.toBoolean()) FeatureState(true) else defaults.reporting,
                if (settings != null && settings.toBoolean()) FeatureState(true) else defaults.settings,
            )
    }

    /**
     * Initialize the [isMenuEnabled] state and updates social-related config fetched
     * from the SDK config. This should be called _after_ the SDK config has been
     * fetched.
     *
     * @param sdkConfigAgent the [SdkConfigAgent] instance
     * @return the initial menu enabled state
     */
    private fun initMenuState(sdkConfigAgent: SdkConfigAgent): Boolean {
        Log.d(
            "nf_gameFeaturesAgent",
            "setSocialFeatureEnabled: init: ${isMenuEnabled.get()}",
        )
        updateUiMode(sdkConfigAgent.socialUiMode())
        updateFeatureFlags(sdkConfigAgent.socialFeatureFlags() ?: SocialFeatureFlags())
        socialLimits = sdkConfigAgent.socialLimits()
        // Read after the social config is applied, so the menu flag is resolved last.
        val experiencePropValue = PropertyUtils.getProperty(context, "enable_menu_2", null)
        Log.d(
            "nf_gameFeaturesAgent",
            "setSocialFeatureEnabled: $experiencePropValue",
        )
        // A present property wins over the config in both directions; parseBoolean treats anything
        // but "true" (any case) as false.
        if (experiencePropValue != null) {
            isMenuEnabled.set(java.lang.Boolean.parseBoolean(experiencePropValue))
        } else {
            Log.d(
                "nf_gameFeaturesAgent",
                "setSocialFeatureEnabled: ${isMenuEnabled.get()}",
            )
            // Once enabled, the config is not consulted again, so a later config value cannot turn
            // the menu off.
            if (!isMenuEnabled.get()) {
                isMenuEnabled.set(sdkConfigAgent.isGamesMenuEnabled())
            }
            Log.d(
                "nf_gameFeaturesAgent",
                "setSocialFeatureEnabled done: $isMenuEnabled ",
            )
        }
        return isMenuEnabled.get()
    }

    /**
     * Launched on the agent's own scope, not the init coroutineScope, so the collector keeps
     * running after initGameFeatures returns.
     */
    private fun observeFeatureFlags(sdkConfigAgent: SdkConfigAgent) =
        launch {
            sdkConfigAgent
                .socialFeatureFlagsFlow()!!
                .collect { flags ->
                    updateFeatureFlags(flags ?: SocialFeatureFlags())
                    // Passes the merged flags rather than the emitted ones, so property overrides
                    // survive config updates.
                    socialMetrics.updateFeatureFlags(featureFlags)
                }
        }

    private fun observeUiMode(sdkConfigAgent: SdkConfigAgent) =
        launch {
            sdkConfigAgent
                .socialUiModeFlow()
                .collect { uiMode ->
                    updateUiMode(uiMode)
                    // The outer property is needed because the lambda parameter shadows uiMode; it
                    // holds the value after any property override.
                    socialMetrics.updateUiMode(this@GameFeaturesAgent.uiMode)
                }
        }

    private fun observeMenuState(
        sdkConfigAgent: SdkConfigAgent,
        onEnabled: () -> Unit,
    ) = launch {
        sdkConfigAgent
            .gameSocialEnabledFlow()
            .filter { gameSocialEnabled -> gameSocialEnabled }
            .map { initMenuState(sdkConfigAgent) }
            .filter { isMenuEnabled -> isMenuEnabled }
            .take(1)
            .collect {
                // take(1) means the callback runs at most once, on the first social-enabled
                // emission where the menu resolves to enabled.
                onEnabled()
            }
    }

    private suspend fun initGameFeatures() =
        coroutineScope {
            // First, get the agents this services depends on
            val userAgent = async { requireNotNull(agentRepository.getAgent(UserAgent::class.java)) }
            val sdkConfigAgent = async { requireNotNull(agentRepository.getAgent(SdkConfigAgent::class.java)) }
            val notificationSetup = async { requireNotNull(agentRepository.getAgent(BaseAgent::class.java)) }

            // Wait for any dependencies before resuming
            val user = userAgent.await()
            val notfications = notificationSetup.await()
            val sdkConfig = sdkConfigAgent.await()

            // Init menu state after we've fetched the config
            initMenuState(sdkConfig)

            // Any init that requires a dependency should be scheduled here
            val pendingTasks = mutableListOf<Deferred<*>>()

            // Not dependent on the SDK config, so the kickoff the init _now_
            pendingTasks += async { achievements.initialize(user) }
            pendingTasks += async { discovery.initialize(user) }
            pendingTasks += async { playerIdentity.initialize(user, notfications as IdentitySource) }

            // For social init, we need to figure out if the experience should be enabled or not
            val isMenuEnabled = isMenuEnabled.get()
            pendingTasks += async {
                socialMetrics.configure(
                    "init",
                    user,
                    isMenuEnabled,
                    uiMode,
                    sdkConfig,
                    featureFlags,
                    socialLimits,
                )
            }
            // When the menu starts disabled, social is configured a second time once the config
            // turns it on; the callback reads the live flag, not the snapshot.
            if (!isMenuEnabled) {
                observeMenuState(sdkConfig) {
                    socialMetrics.configure(
                        "Social-enabled (deferred)",
                        user,
                        this@GameFeaturesAgent.isMenuEnabled.get(),
                        uiMode,
                        sdkConfig,
                        featureFlags,
                        socialLimits,
                    )
                }
            }

            observeFeatureFlags(sdkConfig)
            observeUiMode(sdkConfig)

            // Wait for all the tasks before ending the init block
            pendingTasks.awaitAll()

            // If notifications are enabled, configure those
            if (SdkNotifications.isEnabled()) {
                // Added after awaitAll, but the enclosing coroutineScope still waits for it before
                // initGameFeatures returns.
                pendingTasks +=
                    async {
                        notificationMetrics.initialize(
                            user,
                            clientContext.sdkConfig.gamesMenuButtonInfoProvider,
                            this@GameFeaturesAgent.isMenuEnabled.get(),
                        )
                    }
                // Uses the same init-time snapshot as the social path, so notifications get the
                // deferred menu update only when the menu started disabled.
                if (!isMenuEnabled) {
                    observeMenuState(sdkConfig) {
                        notificationMetrics.updateMenuState(
                            "Social-enabled (deferred)",
                            this@GameFeaturesAgent.isMenuEnabled.get(),
                        )
                    }
                }
            }
        }

    /**
     * This is where our service initializes all its stuff.
     *
     * When doInit is complete we are ready to start being used.
     */
    override fun doInit() {
        // Runs on the IO dispatcher so agent lookups and feature init stay off the caller's
        // thread.
        launch(Dispatchers.IO) {
            try {
                Log.d(
                    "nf_gameFeaturesAgent",
                    "Init game features",
                )
                initGameFeatures()
            } catch (e: Exception) {
                Log.e("nf_gameFeaturesAgent", e, "Game features init failed")
            }
            // Init is reported OK even when initGameFeatures throws; the failure is only logged
            // above.
            initCompleted(CommonStatus.OK)
        }
    }

    companion object
}
