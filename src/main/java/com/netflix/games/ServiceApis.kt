package com.netflix.games

import android.content.Context
import com.netflix.games.api.GamesApiClient
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.progression.stats.StatsFactory
import com.netflix.mediaclient.service.NetflixPlatform

/**
 * The getter wiring of [NetflixGames]: once the platform has started, each game API is built by
 * its factory from the platform's services and handed to NetflixGames. SdkBootstrap calls
 * [install] after it has created and started the platform.
 * APIs whose factories are still out of the build (see not-yet-compiling.txt: profiles, telemetry,
 * access, cloud save, social, notifications, deep links, sharing, game configuration, crash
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
    }
}
