package com.netflix.games.progression.achievements

import android.content.pm.ApplicationInfo
import com.netflix.games.logging.LogSink
import com.netflix.games.logging.Logger
import com.netflix.games.metrics.MetricsHelper
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.GameAppContext

/** The [Api] the game's achievement client runs on, over the achievement service. */
internal class ServiceApi(private val service: AchievementService) : Api {
    override suspend fun fetchAchievements(): AchievementsResult = service.getAchievements()

    override suspend fun unlock(id: String): AchievementResult = service.unlockAchievement(id)

    override suspend fun showTray() = service.showAchievementsPanel()
}

/**
 * The achievement service of [platform], logging to [log]. The game counts as in production
 * unless it is a debuggable build.
 */
internal fun achievementService(platform: NetflixPlatform, log: Logger): AchievementService {
    val context = platform.serviceLocator.getService(GameAppContext::class.java)?.context()
    val production = context == null || (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
    return AchievementServiceImpl(platform, MetricsHelper(production), object : LogSink, Logger by log {})
}
