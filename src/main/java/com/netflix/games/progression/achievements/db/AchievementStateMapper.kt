package com.netflix.games.progression.achievements.db

import com.netflix.games.progression.achievements.Achievement

/** The state the game sees for a stored state: hidden and locked entries are locked, every other is unlocked. */
object AchievementStateMapper {
    fun toState(state: AchievementState): Achievement.State =
        if (AchievementState.isHiddenOrLocked(state)) Achievement.State.LOCKED else Achievement.State.UNLOCKED
}
