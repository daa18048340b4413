package com.netflix.games.progression.achievements

import com.netflix.games.Callback

/**
 * The game's achievements. Callbacks are delivered on the main thread.
 */
interface AchievementsApi {
    fun getAchievements(callback: Callback<List<Achievement>>)

    fun showAchievementsPanel()

    fun unlockAchievement(id: String, callback: Callback<Achievement>)
}
