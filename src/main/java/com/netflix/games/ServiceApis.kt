package com.netflix.games

import android.content.Context
import com.netflix.games.api.GamesApiClient
import com.netflix.games.attribution.SyncSender
import com.netflix.games.attribution.TelemetrySettings
import com.netflix.games.cl.ClLogger
import com.netflix.games.cloudsave.CloudSaveFactory
import com.netflix.games.core.SdkServices
import com.netflix.games.environment.GameEnvironment
import com.netflix.games.gameconfiguration.GameConfigurationFactory
import com.netflix.games.logging.ErrorHandler
import com.netflix.games.logging.GameLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.logging.Logger
import com.netflix.games.logging.SdkLogger
import com.netflix.games.messaging.core.NotificationManager
import com.netflix.games.messaging.deeplinks.DeepLinksApiFactory
import com.netflix.games.messaging.notifications.NotificationsFactory
import com.netflix.games.performance.crashreporting.CrashReportingFactory
import com.netflix.games.performance.telemetry.TelemetryClientFactory
import com.netflix.games.player.profiles.ProfilesApiFactory
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.games.progression.stats.StatsFactory
import com.netflix.games.services.leaderboards.LeaderboardsSource
import com.netflix.games.session.GameSession
import com.netflix.games.session.Session
import com.netflix.games.sharing.SharingApiFactory
import com.netflix.games.social.SocialApiFactory
import com.netflix.games.social.SocialViewModel
import com.netflix.games.storage.LeaderboardsStore
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.config.SdkConfig
import com.netflix.nfgsdk.internal.storage.StorageDelegate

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
        val appContext: GameAppContext,
        val userAgent: UserAgent,
        val sdkConfigAgent: SdkConfigAgent,
        val sdkConfig: SdkConfig,
        val clLogger: ClLogger,
        val logger: Logger,
        val sdkLogger: SdkLogger,
        val gameLogger: GameLogger,
        val logSettings: LogSettings,
        val errorHandler: ErrorHandler,
        val metricsService: MetricsService,
        val telemetrySettings: TelemetrySettings,
        val syncSender: SyncSender,
        val gamesApiClient: GamesApiClient,
        val profileStore: com.netflix.mediaclient.service.ServiceContext,
        val leaderboardsSource: LeaderboardsSource,
        val leaderboardsStore: LeaderboardsStore,
        val storageDelegate: StorageDelegate,
        val session: Session,
        val gameSession: GameSession,
        val environment: GameEnvironment,
        val sdkServices: SdkServices,
        val socialViewModel: SocialViewModel,
        val notificationManager: NotificationManager,
        val crashReportingService: com.netflix.mediaclient.service.getMetric,
    )

    fun install(games: NetflixGames, inputs: Inputs) = with(inputs) {
        games.setProfilesApi(
            ProfilesApiFactory.create(platform, userAgent, profileStore, sdkConfigAgent, clLogger, sdkLogger)
        )
        games.setTelemetryApi(
            TelemetryClientFactory.create(
                errorHandler, clLogger, appContext, platform, metricsService, sdkConfigAgent, telemetrySettings, syncSender
            )
        )
        games.setAchievementApi(AchievementsFactory.create(platform, gamesApiClient, logger))
        games.setLeaderboardsApi(LeaderboardsFactory.create(leaderboardsSource, leaderboardsStore))
        games.setStatsApi(StatsFactory.create(sdkConfig, context, platform))
        games.setBlobStoreApi(CloudSaveFactory.create(storageDelegate, appContext, platform, session, clLogger))
        games.setSocialApi(SocialApiFactory.create(context, userAgent, socialViewModel, gameSession, environment))
        val curl = NotificationsFactory.createLogger(context, clLogger, logSettings)
        games.setNotificationsApi(
            NotificationsFactory.createApi(
                context, logSettings, NotificationsFactory.createMetric(curl, logSettings), curl, notificationManager, platform
            )
        )
        games.setDeepLinksApi(DeepLinksApiFactory.create(sdkServices, userAgent))
        games.setSharingApi(SharingApiFactory.create(userAgent, logger))
        games.setGameConfigurationApi(GameConfigurationFactory.create(sdkConfigAgent, session, gameLogger))
        games.setCrashReportingApi(CrashReportingFactory.create(clLogger, sdkConfigAgent, crashReportingService))
    }
}
