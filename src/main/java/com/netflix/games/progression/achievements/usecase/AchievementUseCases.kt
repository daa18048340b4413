package com.netflix.games.progression.achievements.usecase

import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.remote.AchievementRemoteDataSourceImpl
import com.netflix.games.progression.achievements.remote.AchievementRepository
import com.netflix.games.progression.achievements.store.AchievementStore
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.store.GamesStore
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/*
 * The achievements UI agent's steps over the stored achievements ([AchievementDao]) and the server.
 */

/** Brings the stored achievements of a profile in line with the server. */
object AchievementSyncUseCase {
    private const val TAG = "AchievementSync"

    /**
     * Sends the unlocks still waiting for the server and the read receipts of shown achievements,
     * storing what the server took; then stores the server's achievements (the store keeps the
     * further state of each). Does nothing without a profile.
     */
    suspend fun sync(
        profileId: String?,
        dao: AchievementDao,
        achievementStore: AchievementStore,
        remoteDataSource: AchievementRemoteDataSourceImpl,
        gameId: String?,
        gamesStore: GamesStore,
    ) {
        val profile = profileId ?: return
        val stored = dao.getByProfile(profile)
        val unlocks = stored.filter { AchievementState.isAwaitServerUnlock(it.state) }
        if (unlocks.isNotEmpty()) store(dao, remoteDataSource.resolve(profile, unlocks, TAG))
        val receipts = stored.filter { AchievementState.awaitServerNotifyValues().contains(it.state.value) }
        if (receipts.isNotEmpty()) store(dao, remoteDataSource.refresh(profile, receipts, TAG))
        achievementStore.fetch(profile)?.let { dao.insert(*it.toTypedArray()) }
    }

    private suspend fun store(dao: AchievementDao, items: List<AchievementRepository.Item>) {
        val taken = items.filterIsInstance<AchievementRepository.Item.Success>().map { it.entry }
        if (taken.isNotEmpty()) dao.update(*taken.toTypedArray())
    }
}

/** The current profile's stored achievements. */
class AchievementListUseCase(
    private val userAgent: UserAgent?,
    private val dao: AchievementDao,
    private val achievementStore: AchievementStore,
    private val remoteDataSource: AchievementRemoteDataSourceImpl,
    private val gamesStore: GamesStore,
) {
    private val profile: String? get() = userAgent?.currentProfileGuid

    suspend fun fetch(): List<AchievementEntry> = profile?.let { dao.getByProfile(it) } ?: emptyList()

    fun observe(): Flow<List<AchievementEntry>> = profile?.let { dao.observeByProfile(it) } ?: flowOf(emptyList())

    /** Deletes every stored achievement of [profileIds] (the store holds this game's only). */
    suspend fun remove(profileIds: List<String>, gameId: String?) {
        profileIds.forEach { profileId -> dao.getByProfile(profileId).forEach { dao.delete(profileId, it.name) } }
    }
}

/** The stored achievements of [activeProfileId] the UI asks for: by category, and counted. */
class AchievementQueryUseCase(
    private val dao: AchievementDao,
    private val achievementStore: AchievementStore,
    private val activeProfileId: String?,
    private val gamesStore: GamesStore,
) {
    /** The "all" and default categories stand for every entry; otherwise the locked and/or unlocked ones. */
    fun observe(query: AchievementQuery): Flow<List<AchievementEntry>> {
        val profile = activeProfileId ?: return flowOf(emptyList())
        if (query.categories.any { it == AchievementCategory.All || it == AchievementCategory.Default }) {
            return dao.observeByProfile(profile)
        }
        val kinds = buildList {
            if (query.categories.contains(AchievementCategory.Locked)) addAll(AchievementState.lockedStates())
            if (query.categories.contains(AchievementCategory.Unlocked)) addAll(AchievementState.unlockedStates())
        }
        return dao.observeByKinds(profile, kinds)
    }

    /** Unlocked of all stored. */
    fun observeCount(): Flow<AchievementCount> {
        val profile = activeProfileId ?: return flowOf(AchievementCount(0, 0))
        return dao.statusFlow(profile).combine(dao.countFlow(profile)) { unlocked, total -> AchievementCount(unlocked, total) }
    }
}
