package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Whether the achievements UI is on for this game: it is enabled once achievements are stored,
 * and knows whether they are on screen.
 */
class AchievementState {
    @Volatile
    private var enabled = false

    @Volatile
    private var present = false

    fun toEnable() {
        enabled = true
    }

    fun setAchievementsPresent(present: Boolean) {
        this.present = present
        if (present) enabled = true
    }

    fun areAchievementsPresent(): Boolean = present

    /** The achievements screen does not report when it is shown, so this stays false. */
    fun isShowingAchievements(): Boolean = false

    /** A profile change brings the new profile's achievements once the game has any. */
    fun shouldRefreshOnProfileChange(): Boolean = enabled
}
