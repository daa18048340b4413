package com.netflix.games.progression.achievements.uiInfra.data

import com.netflix.games.progression.achievements.AchievementsManager
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.AgentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The achievements database of [manager] for the profile its user agent has selected; without a
 * profile there are no entries.
 */
class ProfileAchievementsDataSource(private val manager: AchievementsManager) : AchievementsDataSource {
    private val store get() = manager.feature().database()

    private fun profile(): String? = manager.userAgent?.currentProfileGuid

    override suspend fun record(ids: List<String>) {
        val profile = profile() ?: return
        // Only achievements waiting to be shown move on: the server is told of them next.
        val shown = store.getEntries(profile, ids).filter { AchievementState.isNotifyUser(it.state) }
        if (shown.isNotEmpty()) {
            store.achievementDao().updateAchievements(profile, shown, AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.value)
        }
    }

    override suspend fun fetchEntries(): List<AchievementEntry> = profile()?.let { store.getEntriesFor(it) } ?: emptyList()

    override fun observeEntries(): Flow<List<AchievementEntry>> = forProfile { store.observeKeys(it) }

    /** The default and "all" categories stand for every entry; otherwise the locked and/or unlocked ones. */
    override fun observeEntries(filter: AchievementFilter): Flow<List<AchievementEntry>> =
        if (filter.categories.any { it == AchievementCategory.All || it == AchievementCategory.Default }) {
            observeEntries()
        } else {
            forProfile { store.observeEntries(it, filter) }
        }

    override fun observeCounts(): Flow<AchievementCount> =
        profile()?.let { profile ->
            store.observeStatus(profile).combine(store.observeCount(profile)) { unlocked, total -> AchievementCount(unlocked, total) }
        } ?: flowOf(AchievementCount(0, 0))

    override suspend fun fetchNewEntries(): List<AchievementEntry> = profile()?.let { store.findEntries(it) } ?: emptyList()

    override fun observeNewEntries(): Flow<List<AchievementEntry>> =
        forProfile { profile -> store.observeKeys(profile).map { all -> all.filter { AchievementState.isNotifyUser(it.state) } } }

    private fun forProfile(entries: (String) -> Flow<List<AchievementEntry>>): Flow<List<AchievementEntry>> =
        flowOf(Unit).flatMapLatest { profile()?.let(entries) ?: flowOf(emptyList()) }
}

/** The achievements data of the game features agent's achievements database. */
fun GameFeaturesAgent.achievementsDataSource(): AchievementsDataSource = ProfileAchievementsDataSource(achievements)

/** The platform's agents, under the name the repository factory reads them by. */
internal val NetflixPlatformImpl.agents: AgentRepository get() = agents()
