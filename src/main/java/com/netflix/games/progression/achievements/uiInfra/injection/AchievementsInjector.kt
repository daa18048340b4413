package com.netflix.games.progression.achievements.uiInfra.injection

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.data.AchievementsRepoFactory
import kotlinx.coroutines.flow.Flow

/** The achievements data as the unlock popups read it. */
object AchievementsInjector {
    fun getAchievementsRepo(): AchievementsRepo = NewAchievementsRepo(AchievementsRepoFactory.create())
}

/** The achievements unlocked and not yet shown to the player: what the popups observe and then mark seen. */
private class NewAchievementsRepo(private val repo: AchievementsRepo) : AchievementsRepo by repo {
    override fun observeAchievements(): Flow<List<Achievement>> = repo.observeNewAchievements()

    override suspend fun achievements(): List<Achievement> = repo.fetchNewAchievements()
}
