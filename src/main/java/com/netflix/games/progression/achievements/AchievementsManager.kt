package com.netflix.games.progression.achievements

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.core.GameDependencies
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import java.util.concurrent.ConcurrentHashMap

/**
 * The achievements feature as the game features agent holds it: the achievements each profile was
 * last given by the server ([AchievementFeature.database]) and the loading of them
 * ([AchievementFeature.repository]).
 */
class AchievementsManager(context: Context, dependencies: GameDependencies) {
    private val store = AchievementStore()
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
    private val store: AchievementStore,
    private val definitions: AchievementDefinitions,
) {
    fun database(): AchievementStore = store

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

/** The achievements kept for each profile. */
class AchievementStore {
    private val byProfile = ConcurrentHashMap<String, List<AchievementInfo>>()

    fun save(profileGuid: String, entries: List<AchievementInfo>) {
        byProfile[profileGuid] = entries
    }

    fun load(profileGuid: String): List<AchievementInfo>? = byProfile[profileGuid]

    fun deleteAchievements(profileGuid: String, name: String) {
        byProfile.computeIfPresent(profileGuid) { _, entries -> entries.filter { it.name != name } }
    }

    fun clear() = byProfile.clear()
}

/** The achievements of a profile: from the server when it answers, else the ones kept for it. */
class AchievementDefinitions internal constructor(
    private val dependencies: GameDependencies,
    private val store: AchievementStore,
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
        val list = response?.takeIf { !it.hasErrors() }?.data?.ngpAchievements?.map {
            val definition = it.achievement.definition?.achievementDefinition
            AchievementInfo(
                name = it.achievement.name,
                title = definition?.title ?: it.achievement.name,
                unlockedIconUrl = definition?.unlockedIconUrl?.toString(),
                lockedIconUrl = definition?.lockedIconUrl?.toString(),
                unlocked = it.achievement.status.achievementStatus.onNGPAchievement_Unlocked != null,
            )
        }
        if (list != null) store.save(profileGuid, list)
        return Result(list ?: store.load(profileGuid), traceId)
    }

    private companion object {
        const val TAG = "nf_achievementsRepo"
    }
}
