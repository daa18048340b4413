/*
 * Builds each game API from the started platform and stores it in NetflixGames. The notifications,
 * leaderboards, achievements, stats and cloud-save APIs are set during the call. Telemetry, crash
 * reporting and game configuration are set only if the platform has a SdkConfigAgent. The rest are
 * set from the UserAgent's ready callback, which may run after SdkBootstrap marks the SDK
 * initialized. An API stays null when its agent is missing or the agent reports failure.
 */
package com.netflix.games

import android.content.Context
import com.netflix.games.api.GamesApiClient
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.stats.StatsFactory
import com.netflix.games.sharing.SharingApiFactory
import com.netflix.games.session.GameSession
import com.netflix.games.social.SocialApiFactory
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.games.cl.LoggerAdapter
import com.netflix.games.cloudsave.CloudSaveFactory
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.games.gameconfiguration.GameConfigurationFactory
import com.netflix.games.logging.ErrorHandler
import com.netflix.games.logging.GameLogger
import com.netflix.games.logging.SdkLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.core.SdkServices
import com.netflix.games.messaging.deeplinks.DeepLinkFailureLog
import com.netflix.games.messaging.deeplinks.DeepLinksApiFactory
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.games.messaging.notifications.NotificationsFactory
import com.netflix.games.player.profiles.GameServiceContext
import com.netflix.games.player.profiles.ProfilesApiFactory
import com.netflix.games.performance.telemetry.ClEventSync
import com.netflix.games.performance.telemetry.ConfigTelemetrySettings
import com.netflix.games.performance.telemetry.TelemetryClientFactory
import com.netflix.mediaclient.Log
import android.app.Application
import com.netflix.games.performance.crashreporting.CrashReportingFactory
import com.netflix.games.performance.crashreporting.CrashReportingProvider
import com.netflix.mediaclient.android.app.AppActivities
import com.netflix.mediaclient.service.ContextHolder
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardManager
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardMetrics
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLogger
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger
import com.netflix.games.access.AccessSource
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessController
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.player.access.PlayerAccessReporter
import com.netflix.mediaclient.android.app.AppForegroundNotifier
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.nfgsdk.internal.authorization.AuthorizationCodeFetcher
import com.netflix.nfgsdk.internal.i.GameSession as SessionIds
import com.netflix.nfgsdk.internal.session.GameSession as AccessGameSession

/**
 * The getter wiring of [NetflixGames]: once the platform has started, each game API is built by
 * its factory from the platform's services and handed to NetflixGames. SdkBootstrap calls
 * [install] after it has created and started the platform.
 */
internal object ServiceApis {

    /** What the platform hands the factories. */
    class Inputs(
        val context: Context,
        val platform: NetflixPlatform,
        val logger: Logger,
        val gamesApiClient: GamesApiClient,
    )

    /**
     * Runs inside SdkBootstrap's synchronized initialize; with(inputs) brings context, platform,
     * logger and gamesApiClient into scope for every step below.
     */
    fun install(games: NetflixGames, inputs: Inputs) = with(inputs) {
        // The SDK's app context (its UI, the achievements panel's way in) and its event manager (the game's event handlers), once per context.
        val appContext = GameAppContext.getInstance(context)
        platform.serviceLocator.register(GameAppContext::class.java, appContext)
        /**
         * The new EventManager is not stored here. The null check limits construction to a context
         * that has none yet.
         */
        if (appContext.eventManager == null) EventManager(appContext)
        games.setAchievementApi(AchievementsFactory.create(platform, gamesApiClient, logger))
        games.setStatsApi(StatsFactory.create(gamesApiClient, context, platform))
        /**
         * Reads gamePlaySessionId on each call rather than once at install, so game configuration,
         * social and cloud save always see the current session.
         */
        val session = object : GameSession {
            override fun sessionId(): String? = NetflixPlatformProvider.gamePlaySessionId
        }
        // The APIs built over the SDK config agent.
        platform.serviceLocator.getService(SdkConfigAgent::class.java)?.let { config ->
            // SdkInitializer's QoE step, once the SDK config (its sampling) is in; its other steps run at SDK start already.
            config.addListener(object : AgentReadyListener<Agent> {
                // If the config agent fails, the QoE error reporter is simply never configured.
                override fun onFailed() {}
                override fun onReady(agent: Agent) = com.netflix.nfgsdk.internal.qoe.api.QoeErrorReporter.configure(context, platform)
            })
            // Telemetry errors go straight to the error log.
            val errors = ErrorHandler { tag, message -> Log.error(tag, message) }
            games.setTelemetryApi(
                TelemetryClientFactory.create(
                    errors, LoggerAdapter(), GameAppContext.getInstance(context), platform, platform, config,
                    ConfigTelemetrySettings(config), ClEventSync,
                )
            )
            // Crash reporting follows the app's foreground state; the game data's crash-report token is not read yet.
            CrashReportingProvider.get().initialize(context, "", AppActivities(context as Application), config)
            // Inside the object expression, a bare context would name the object's own property,
            // so the Inputs value is reached through inputs.
            games.setCrashReportingApi(
                CrashReportingFactory.create(LoggerAdapter(), config, object : ContextHolder { override val context: Context = inputs.context })
            )
            // GameLogger is satisfied by delegating every Logger call to the injected logger.
            games.setGameConfigurationApi(GameConfigurationFactory.create(config, session, object : GameLogger, Logger by logger {}))
        }
        // The APIs built over the user agent come once the platform has one and it is ready (they read its transport).
        platform.serviceLocator.getService(UserAgent::class.java)?.addListener(object : AgentReadyListener<Agent> {
            // On failure none of the APIs in this callback are set, and their getters stay null.
            override fun onFailed() {}
            // Safe to cast because this listener is registered on the UserAgent service.
            override fun onReady(agent: Agent) { val userAgent = agent as UserAgent
            // Game-session logging (app state, heartbeats, game play) for the signed-in user; player access changes renew its session.
            (platform as? com.netflix.mediaclient.service.NetflixPlatformImpl)?.getServiceRegistry()?.let { registry ->
                val playSession = com.netflix.nfgsdk.internal.session.GamePlaySessionTracker(com.netflix.nfgsdk.internal.gameplay.GamePlaySession(context))
                // The access checks stop this game play session when the player's access is lost.
                platform.serviceLocator.register(com.netflix.games.session.FinishGameSessionFlow::class.java, playSession)
                // The game-start handler does nothing, so only the logging effects of
                // GameSessionLogger apply.
                val sessionLogger = com.netflix.nfgsdk.internal.session.GameSessionLogger(registry, playSession,
                    com.netflix.nfgsdk.internal.session.GameStartHandler {})
                // If the app context has no event manager, player-access changes never reach the
                // session logger.
                GameAppContext.getInstance(context).eventManager?.addEventHandler(object : com.netflix.games.player.access.EventHandler {
                    override fun onPlayerAccessChanged(playerAccessEvent: com.netflix.games.player.access.PlayerAccessEvent) = sessionLogger.updateGameState(playerAccessEvent)
                })
            }
            games.setSharingApi(SharingApiFactory.create(userAgent, logger))
            games.setDeepLinksApi(DeepLinksApiFactory.create(object : SdkServices { override val metricsSink = DeepLinkFailureLog }, userAgent))
            // Profiles also needs the SDK config, so without that agent only the profiles API
            // stays null here.
            platform.serviceLocator.getService(SdkConfigAgent::class.java)?.let { config ->
                games.setProfilesApi(
                    ProfilesApiFactory.create(platform, userAgent, GameServiceContext(context), config, LoggerAdapter(), object : SdkLogger, Logger by logger {})
                )
            }
            games.setSocialApi(SocialApiFactory.create(context, userAgent, GameAppContext.getInstance(context).sdkUi, session, logger))
            // Player access: the access service checks the user and the server's access, in this app's game session.
            val gameSession = SessionIds(context)
            platform.serviceLocator.register(AccessGameSession::class.java, object : AccessGameSession { override fun sessionId() = gameSession.currentSessionId() })
            platform.serviceLocator.register(AppForegroundNotifier::class.java, AppForegroundNotifier(context as Application))
            platform.serviceLocator.getService(SdkConfigAgent::class.java)?.let { config ->
                val access = AccessServiceImpl(
                    platform, GameAppContext.getInstance(context), userAgent, UserFeatureConfig(config), LoggerAdapter(), AccessSource(context.packageName, null),
                )
                // Failed authorization-code requests are only logged as warnings, with their code
                // and detail.
                val reporter = object : PlayerAccessReporter {
                    override fun report(errorCode: Int, detail: String?) { Log.warn("nf_access", "player access request failed: $errorCode $detail") }
                }
                games.setAccessApi(AccessClientImpl(AccessController(access, AuthorizationCodeFetcher(userAgent.graphQLRepository, reporter)), LogSettings()))
            }
        } })
        /**
         * One LogSettings instance is shared by the notification logger, metric, manager and API,
         * so they all read the same settings.
         */
        val notificationSettings = LogSettings()
        val curl = NotificationsFactory.createLogger(context, LoggerAdapter(), notificationSettings)
        games.setNotificationsApi(
            NotificationsFactory.createApi(
                context, notificationSettings, NotificationsFactory.createMetric(curl, notificationSettings), curl,
                NotificationManagerImpl.create(context, notificationSettings), platform,
            )
        )
        /**
         * Leaderboards are built during install from platform services alone, with no agent check.
         */
        games.setLeaderboardsApi(
            LeaderboardsFactory.create(LeaderboardManager(LeaderboardLogger(LeaderboardEventLogger(null)), platform), LeaderboardMetrics)
        )
        /**
         * Cloud save gets the same live session object as social and game configuration.
         */
        games.setBlobStoreApi(
            CloudSaveFactory.create(gamesApiClient, GameAppContext.getInstance(context), platform, session, LoggerAdapter())
        )
    }
}
