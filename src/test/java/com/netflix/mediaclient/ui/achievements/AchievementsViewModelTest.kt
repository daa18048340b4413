/*
 * Tests how the achievements view model splits a repository's list into unlocked and locked and
 * counts them. A fake repository always returns the same three achievements. The model fetches,
 * and idling the main looper lets the posted LiveData values land before they are read. A network
 * change is then checked to mark the locked list offline while keeping its items.
 */
package com.netflix.mediaclient.ui.achievements

import android.os.Looper
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The achievements screen splits what the repository gives into unlocked and locked, and counts them. */
@RunWith(RobolectricTestRunner::class)
class AchievementsViewModelTest {
    /**
     * The only unlocked achievement, so the unlocked count is 1.
     */
    private val won = Achievement("a1", "First win", "Win a race", null, AchievementStatus.Unlocked(null, true))
    private val lap = Achievement("a2", "Fast lap", "Beat 60s", null, AchievementStatus.Locked())
    /**
     * A hidden achievement still counts as locked and is listed with the others.
     */
    private val secret = Achievement("a3", "Secret", "Hidden", null, AchievementStatus.Locked(hidden = true))

    private val repo = object : AchievementsRepo {
        // This flow emits nothing, so the count checked below cannot come from it.
        override fun observeAchievementCount(): Flow<AchievementCount> = flowOf()
        override suspend fun achievements() = listOf(won, lap, secret)
        override fun observeAchievements() = flowOf(listOf(won, lap, secret))
        override fun observeAchievements(filter: AchievementFilter) = flowOf(listOf(won, lap, secret))
        override suspend fun update(ids: List<String>) = Unit
    }

    @Test
    fun listsUnlockedAndLockedAndCountsThem() {
        val model = AchievementsViewModel(repo)
        model.fetchAchievements()
        // Without this idle, the values posted by the fetch would not be readable yet.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(won, lap, secret), model.allAchievements.value!!.achievements)
        assertEquals(listOf(won), model.unlockedAchievements.value!!.achievements)
        assertEquals(listOf(lap, secret), model.lockedAchievements.value!!.achievements)
        // One unlocked (won) out of three in all.
        assertEquals(AchievementCount(1, 3), model.achievementCount.value)
        assertEquals(AchievementsViewModel.Event.Loaded, model.navigateTo.value)

        model.handleNetworkChange(disconnected = true)
        // Going offline sets the flag on the locked list and keeps its items, as the next line
        // checks.
        assertEquals(true, model.lockedAchievements.value!!.offline)
        assertEquals(listOf(lap, secret), model.lockedAchievements.value!!.achievements)
    }
}
