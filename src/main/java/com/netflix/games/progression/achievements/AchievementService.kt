package com.netflix.games.progression.achievements

import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementDbManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.getLatestDiff as entryUnlockTime
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.GameAppContext
import java.util.UUID

/** The game's achievement calls as suspend functions. */
interface AchievementService {
    val serviceName: String

    suspend fun unlockAchievement(achievementId: String): UnlockAchievementResult

    suspend fun showAchievementsPanel()

    suspend fun getAchievements(): AchievementsResult
}

/** The result of an unlock: the unlocked achievement, or the error with the achievement as it stands. */
sealed interface UnlockAchievementResult : AchievementResult {
    data class Success(override val achievement: Achievement, override val traceId: String?) : UnlockAchievementResult {
        override val status = AchievementStatus.OK
    }

    data class Failure(override val status: AchievementStatus, override val achievement: Achievement, override val traceId: String? = null) :
        UnlockAchievementResult
}

fun AchievementResult.asUnlockResult(): UnlockAchievementResult = when (this) {
    is UnlockAchievementResult -> this
    is AchievementResult.Success -> UnlockAchievementResult.Success(achievement, traceId)
    is AchievementResult.Failure -> UnlockAchievementResult.Failure(status, achievement, traceId)
}

/** The entry's unlock time (epoch seconds, 0 when none). */
internal fun AchievementEntry.getLatestDiff(): Int = entryUnlockTime()

/** Ids that tie the started and result events of one call together. */
object ActionId {
    fun generate(): String = UUID.randomUUID().toString()
}

/** The server's trace id of the call, sent with the result event. */
fun AchievementResult.message(): String? = traceId

fun AchievementResult.status(): AchievementStatus = status

fun AchievementsResult.message(): String? = traceId

fun AchievementsResult.status(): AchievementStatus = status

/** The achievements of a successful fetch; null on failure. */
fun AchievementsResult.achievements(): List<Achievement>? = if (this is AchievementsResult.Success) achievements else null

/** The achievement's name: its id. */
val Achievement.name: String get() = id

/** The achievements feature of the game features agent: its stored entries and their loading from the server. */
class AchievementComponent internal constructor(private val manager: AchievementsManager) {
    fun achievementDao(): AchievementDao = manager.feature().database().achievementDao()

    fun achievementCache(): com.netflix.games.progression.achievements.cache.AchievementCache = manager.feature().repository()
}

fun GameFeaturesAgent.getAchievementComponent(): AchievementComponent = AchievementComponent(achievements)



internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid

/** The SDK's app context, through which the achievements panel opens. */
internal fun UserAgent.getClientContext(): GameAppContext? =
    NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(GameAppContext::class.java)

internal fun GameAppContext.getSdkUiApi(): SdkUiApi? = getSdkUi()

internal fun com.netflix.mediaclient.service.NetflixPlatform.getAgentRegistry() = agentRegistry()

suspend fun AchievementDao.getEntries(profileGuid: String, keys: List<String>): List<AchievementEntry> =
    getByKeys(profileGuid, keys)

/** The ids and titles of the stored achievements [keys] (null without a profile or keys), as AchievementDbManager.getMetadata. */
suspend fun AchievementDao.getMetadata(profileGuid: String?, keys: List<String>?): AchievementMetadata? {
    if (profileGuid == null || keys.isNullOrEmpty()) return null
    val entries = getByKeys(profileGuid, keys)
    return AchievementMetadata(
        entries.map { it.name }.toTypedArray(),
        emptyArray<String>(),
        entries.mapNotNull { it.title }.toTypedArray(),
    )
}
