package com.netflix.games.progression.achievements.remote

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.reporting.ErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.type.InFlightMetricType
import com.netflix.nfgsdk.internal.graphql.data.type.MetricType

/*
 * The Achievements answer under the names AchievementFetcher reads it by. Each achievement's
 * status is its "metric": an unlocked one is the timed kind (amount = unlocked at, ratio = marked
 * read at), a locked one the flag kind (flag = hidden). Its definition is its "extras".
 */

/** The answer's achievements, in server order. */
val AchievementsQuery.Data.achievements: List<FetchedAchievement>
    get() = ngpAchievements.map { FetchedAchievement(FetchedAchievement.Fields(it.achievement)) }

class FetchedAchievement(val achievement: Fields) {
    class Fields(from: Achievement) {
        val id: String = from.name
        val detail = Detail(Metric(from.status.achievementStatus))
        val extras: Extras? = from.definition?.achievementDefinition?.let { Extras(Info(it)) }

        override fun toString() = id
    }

    class Detail(val metric: Metric)

    class Metric(status: com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementStatus) {
        val durationValue = status.onNGPAchievement_Unlocked?.let { Duration(it.unlockedAt, it.markedReadAt) }
        val flagValue = status.onNGPAchievement_Locked?.let { Flag(it.isHidden) }
        val name: String = if (durationValue != null) MetricType.ftlTarget.name else InFlightMetricType.inFlight.name
    }

    class Duration(val amount: Any, val ratio: Any?)

    class Flag(val flag: Boolean)

    class Extras(val info: Info)

    class Info(definition: com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementDefinition) {
        val label: String = definition.title
        val title: String = definition.lockedDescription
        val description: String = definition.unlockedDescription
        val status: Any? = definition.lockedIconUrl
        val badge: Any? = definition.unlockedIconUrl
        val value: Any? = definition.createdAt
        val count: Int? = definition.lockedSortOrder
    }
}

/** The state of an entry from the server's flags: hidden, locked, already read. */
fun AchievementState.Companion.of(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementState =
    getStateFromFlags(isHidden = isHidden, isLocked = isLocked, isNotified = isNotified)

/** Reports a failed achievement request. */
fun ErrorReporter.report(
    status: AchievementStatus,
    action: AchievementActionType,
    elapsedTime: Int,
    achievementId: String?,
    error: Throwable,
    requestTag: String?,
) = logError(status, action, elapsedTime, achievementId, error, requestTag)
