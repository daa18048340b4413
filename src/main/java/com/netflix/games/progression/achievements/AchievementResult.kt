package com.netflix.games.progression.achievements

/**
 * [AchievementResult] for a single achievement. [Success] wraps the achievement with status OK,
 * and [Failure] wraps the achievement together with an error status.
 */
sealed interface AchievementResult {
    /**
     * Both branches carry an achievement, so it can be read whatever the status.
     */
    val status: AchievementStatus
    val traceId: String?
    val achievement: Achievement

    /**
     * AchievementResult with status OK, which holds the achievement.
     */
    data class Success(override val achievement: Achievement, override val traceId: String?) : AchievementResult {
        /**
         * Declared in the body, so it is left out of data-class equals and copy. It is always OK.
         */
        override val status = AchievementStatus.OK
    }

    /**
     * AchievementResult carrying an error status along with the achievement.
     */
    data class Failure(override val status: AchievementStatus, override val achievement: Achievement, override val traceId: String? = null) : AchievementResult
}
