package com.netflix.games.progression.achievements.db

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import java.util.Date

/** What the achievements screens read from an entry to show its status: its type, state and unlock time. */
data class AchievementFlag(val type: AchievementType, val state: AchievementState, val unlockTimestamp: Long?)

/** Reads an [AchievementFlag]: boolean-based achievements are the detailed format, goal-based ones counted. */
object AchievementFlags {
    fun isNewFormat(flag: AchievementFlag): Boolean = flag.type == AchievementType.BOOLEAN_BASED

    fun asDetail(flag: AchievementFlag): AchievementStatus = status(flag)

    fun asCount(flag: AchievementFlag): AchievementStatus = status(flag)

    /** Locked (hidden ones hidden), or unlocked at the stored time, notified once shown. */
    private fun status(flag: AchievementFlag): AchievementStatus =
        if (AchievementState.isHiddenOrLocked(flag.state)) {
            AchievementStatus.Locked(hidden = AchievementState.isLockedHidden(flag.state))
        } else {
            AchievementStatus.Unlocked(flag.unlockTimestamp?.let { Date(it * 1000) }, !AchievementState.isNotifyUser(flag.state))
        }
}
