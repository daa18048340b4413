package com.netflix.games.progression.achievements.uiInfra.api.models

import java.util.Date

/**
 * Interface used to represent achievement states/statuses.
 */
sealed interface AchievementStatus : Comparable<AchievementStatus> {
    /**
     * Represents a locked achievement state.
     *
     * @param type category of the locked achievement state. See [LockType].
     * @param hidden whether to hide some details of a locked achievement.
     */
    data class Locked(
        val type: LockType = LockType.Standard,
        val hidden: Boolean = false,
    ) : AchievementStatus

    /**
     * Represents an unlocked achievement state.
     *
     * @param unlockedDate when the achievement was unlocked (awarded).
     * @param isNotified whether the user has been notified that the achievement is unlocked.
     */
    data class Unlocked(
        val unlockedDate: Date?,
        val isNotified: Boolean,
    ) : AchievementStatus

    /**
     * Sort order: Unlocked always comes before Locked. Among Unlocked, a later date comes first
     * and a null date comes after any dated one. Among Locked, visible comes before hidden.
     */
    companion object {
        /** A boolean-based achievement's status ([metrics] are not kept in the status). */
        fun Detailed(metrics: ModelMetrics, status: AchievementStatus): AchievementStatus = status

        /** A goal-based achievement's status ([progress] is not kept in the status). */
        fun Counted(progress: com.netflix.games.progression.achievements.Progress?, status: AchievementStatus): AchievementStatus = status
    }

    override fun compareTo(other: AchievementStatus): Int {
        return when {
            this is Unlocked && other is Locked -> -1
            this is Locked && other is Unlocked -> 1

            this is Unlocked && other is Unlocked -> {
                if (unlockedDate == null && other.unlockedDate == null) {
                    0
                } else {
                    // A null date only loses to a dated entry; two nulls were already treated as
                    // equal above.
                    if (unlockedDate == null) 1
                    else if (other.unlockedDate == null) -1
                    else {
                        // Pick the one with the latest date first
                        -unlockedDate.compareTo(other.unlockedDate)
                    }
                }
            }

            // type is never compared, so two Locked states that differ only in LockType compare as
            // 0.
            this is Locked && other is Locked -> {
                if (hidden == other.hidden) {
                    0
                } else {
                    if (!hidden) -1 else 1
                }
            }

            else -> 0
        }
    }
}
