package com.netflix.games.progression.achievements

import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceRegistry
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.PlatformClientContext

/*
 * What [AchievementUiAgentImpl] reads from the platform and the store, under its names.
 */

internal fun PlatformClientContext.getSdkUiApi(): SdkUiApi? = getSdkUi()

/** The platform's services (activity tracker ...). */
internal fun NetflixPlatformImpl.getPlatformServices(): ServiceRegistry? = getServiceRegistry()

/** Whether any achievement is stored, for any profile. */
internal suspend fun AchievementDao.hasAchievements(): Boolean = getProfileGuids().isNotEmpty()

internal suspend fun AchievementDao.getAllProfileGuids(): List<String> = getProfileGuids()

internal suspend fun AchievementDao.getAchievementsForProfile(profileGuid: String): List<AchievementEntry> = getByProfile(profileGuid)

internal suspend fun AchievementDao.deleteAchievements(entries: List<AchievementEntry>) =
    entries.forEach { delete(it.profileGuid, it.name) }

/** The id of the game being played, as the platform's config knows it (null before it is fetched). */
internal object GameIdProvider {
    fun getGameId(): String? =
        (NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(SdkConfigAgent::class.java) as? ConfigAgent)
            ?.currentGame?.gameId?.toString()
}

/** The guid of an account profile; the user agent's profile list may hold empty places (""). */
internal val UserProfile?.profileGuid: String get() = this?.profileGuid ?: ""

/** Stops waiting for an activity with [listener], if one was added. */
internal fun ActivityTracker.removeActivityListener(listener: ActivityTracker.ActivityListener?) {
    if (listener != null) removeActivityListener(listener)
}
