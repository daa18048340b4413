package com.netflix.games.progression.achievements

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixLogger
import com.netflix.games.core.GameDependencies
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.games.progression.achievements.db.AchievementDbManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.d.AchievementEventLogger
import com.netflix.games.progression.achievements.readreceipt.ReadReceiptRequest
import com.netflix.games.progression.achievements.readreceipt.ReadReceipts

/**
 * The achievements feature as the game features agent holds it: the achievements stored on the
 * device for each profile ([AchievementFeature.database], the Room achievements database) and the
 * loading of them from the server ([AchievementFeature.repository]).
 */
class AchievementsManager(context: Context, dependencies: GameDependencies) {
    private val store = AchievementDbManager(context)
    private val feature = AchievementFeature(store, AchievementDefinitions(dependencies, store))

    @Volatile
    var userAgent: UserAgent? = null
        private set

    suspend fun initialize(user: UserAgent) {
        userAgent = user
    }

    fun feature(): AchievementFeature = feature
}

class AchievementFeature internal constructor(
    private val store: AchievementDbManager,
    private val definitions: AchievementDefinitions,
) {
    fun database(): AchievementDbManager = store

    fun repository(): AchievementDefinitions = definitions
}

/** One achievement of a profile as the server describes it. */
data class AchievementInfo(
    val name: String,
    val title: String,
    val unlockedIconUrl: String?,
    val lockedIconUrl: String?,
    val unlocked: Boolean,
)

/** Drops the stored achievement [name] of the profile. */
suspend fun AchievementDbManager.deleteAchievements(profileGuid: String, name: String) {
    deleteEntry(profileGuid, name)
}

/** Drops every stored achievement. */
fun AchievementDbManager.clear() = clearDatabase()

/** The achievements of a profile: from the server when it answers (then stored), else the stored ones. */
class AchievementDefinitions internal constructor(
    private val dependencies: GameDependencies,
    private val store: AchievementDbManager,
) {
    class Result(private val entries: List<AchievementInfo>?, val traceId: String?) {
        fun entries(): List<AchievementInfo>? = entries
    }

    suspend fun loadAchievements(profileGuid: String, traceId: String?): Result {
        val response = try {
            dependencies.gamesApiClient().query(AchievementsQuery(), profileGuid, traceId)
        } catch (e: ApolloException) {
            Log.w(TAG, "loadAchievements failed: $e")
            null
        }
        val entries = response?.takeIf { !it.hasErrors() }?.data?.ngpAchievements?.mapIndexed { index, it ->
            val definition = it.achievement.definition?.achievementDefinition
            val status = it.achievement.status.achievementStatus
            val unlocked = status.onNGPAchievement_Unlocked != null
            AchievementEntry(
                profileGuid = profileGuid,
                name = it.achievement.name,
                title = definition?.title ?: it.achievement.name,
                lockedDescription = definition?.lockedDescription,
                unlockedDescription = definition?.unlockedDescription,
                lockedIconUrl = definition?.lockedIconUrl?.toString(),
                unlockedIconUrl = definition?.unlockedIconUrl?.toString(),
                unlockTimestamp = null,
                notificationTimestamp = null,
                remoteCreateTimestamp = null,
                achievementType = AchievementType.BOOLEAN_BASED,
                statName = null,
                statThresholdValue = 0L,
                // Unlocked achievements the player has not read yet wait to be shown.
                state = AchievementState.getStateFromFlags(
                    isHidden = status.onNGPAchievement_Locked?.isHidden == true,
                    isLocked = !unlocked,
                    isNotified = status.onNGPAchievement_Unlocked?.markedReadAt != null,
                ),
                unlockRetryCount = 0,
                notifyRetryCount = 0,
                lockedSortOrder = definition?.lockedSortOrder ?: index,
            )
        }
        if (entries != null) store.syncEntries(entries)
        val list = (entries ?: store.getEntriesFor(profileGuid)).map {
            AchievementInfo(
                name = it.name,
                title = it.title ?: it.name,
                unlockedIconUrl = it.unlockedIconUrl,
                lockedIconUrl = it.lockedIconUrl,
                unlocked = !AchievementState.isHiddenOrLocked(it.state),
            )
        }
        // With no answer and nothing stored there is no list, as before any server answer.
        return Result(list.takeIf { entries != null || it.isNotEmpty() }, traceId)
    }

    /** Unlocks [name] for the profile at the server (the unlock mutation). */
    suspend fun unlockAtServer(profileGuid: String, name: String): AchievementResult =
        ApiImpl({ profileGuid }, dependencies.gamesApiClient(), NetflixLogger()).unlock(name)

    /** Tells the server the player has been shown [entries] (their read receipts), one outcome per entry it answered for. */
    suspend fun sendReadReceipts(profileGuid: String, entries: List<AchievementEntry>, tag: String): List<ReadReceipts.Outcome> =
        ReadReceiptRequest(profileGuid, entries, dependencies.gamesApiClient(), AchievementEventLogger(), tag).sendMetrics()

    private companion object {
        const val TAG = "nf_achievementsRepo"
    }
}
