package com.netflix.games.progression.achievements

sealed interface AchievementsResult {
    val status: AchievementStatus
    val traceId: String?
    val achievements: List<Achievement>

    /**
     * AchievementsResult with status OK, which holds the achievements.
     */
    data class Success(override val achievements: List<Achievement>, override val traceId: String?) : AchievementsResult {
        // Fixed here rather than passed in, so a Success is always OK.
        override val status = AchievementStatus.OK
    }

    /**
     * AchievementsResult carrying an error status and no achievements.
     */
    data class Failure(override val status: AchievementStatus, override val traceId: String? = null) : AchievementsResult {
        /**
         * Always empty on Failure, so achievements can be read without checking status first.
         */
        override val achievements: List<Achievement> = emptyList()
    }

    companion object {
        /** A [Failure], under the name the achievements data manager builds one by. */
        fun Error(status: AchievementStatus, traceId: String? = null): AchievementsResult = Failure(status, traceId)
    }
}
