package com.netflix.games.progression.achievements.reporting

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.ResultCode

/** Where achievement actions report their failures. */
interface AchievementReporter {
    /** Reports that [actionType] for [achievementId] failed with [resultCode]. */
    fun reportError(
        resultCode: ResultCode,
        actionType: AchievementActionType,
        count: Int,
        achievementId: String,
        error: Throwable?,
        traceId: String?,
    )
}
