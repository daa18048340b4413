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
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventLog
import com.netflix.nfgsdk.internal.cloudsave.logging.ClCloudSaveLogger
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardManager
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardMetrics
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLogger
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger

/**
 * The getter wiring of [NetflixGames]: once the platform has started, each game API is built by
 * its factory from the platform's services and handed to NetflixGames. SdkBootstrap calls
 * [install] after it has created and started the platform.
 * APIs whose factories are still out of the build (see not-yet-compiling.txt: profiles, telemetry,
 * access, notifications, deep links, game configuration, crash
 * reporting) join here as their factories come in.
 */
internal object ServiceApis {

    /** What the platform hands the factories. */
    class Inputs(
        val context: Context,
        val platform: NetflixPlatform,
        val logger: Logger,
        val gamesApiClient: GamesApiClient,
    )

    fun install(games: NetflixGames, inputs: Inputs) = with(inputs) {
        games.setAchievementApi(AchievementsFactory.create(platform, gamesApiClient, logger))
        games.setStatsApi(StatsFactory.create(gamesApiClient, context, platform))
        // The APIs built over the user agent come once the platform has one and it is ready (they read its transport).
        platform.serviceLocator.getService(UserAgent::class.java)?.addListener(object : AgentReadyListener<Agent> {
            override fun onFailed() {}
            override fun onReady(agent: Agent) { val userAgent = agent as UserAgent
            games.setSharingApi(SharingApiFactory.create(userAgent, logger))
            val session = object : GameSession {
                override fun sessionId(): String? = NetflixPlatformProvider.gamePlaySessionId
            }
            games.setSocialApi(SocialApiFactory.create(context, userAgent, GameAppContext.getInstance(context).sdkUi, session, logger))
        } })
        games.setLeaderboardsApi(
            LeaderboardsFactory.create(LeaderboardManager(LeaderboardLogger(LeaderboardEventLogger(null)), platform), LeaderboardMetrics)
        )
        games.setBlobStoreApi(
            BlobStoreClientImpl(CloudSaveEventLog(ClCloudSaveLogger(LoggerAdapter(), null)), GameAppContext.getInstance(context), platform, gamesApiClient)
        )
    }
}
