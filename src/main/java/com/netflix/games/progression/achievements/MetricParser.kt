package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.reporting.ErrorReporter

/** Reads a server time of an achievement (epoch milliseconds or ISO-8601) as epoch seconds. */
object MetricParser {
    /** Null, with the failure reported for [from], when [rawValue] is not a time. */
    fun parse(rawValue: String, from: AchievementActionType, achievementId: String, reporter: ErrorReporter): Long? =
        AchievementTimestamps.parseTimestamp(rawValue, from, achievementId, reporter)
}
