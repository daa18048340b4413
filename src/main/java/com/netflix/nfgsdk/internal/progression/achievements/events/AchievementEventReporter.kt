package com.netflix.nfgsdk.internal.progression.achievements.events

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.d.AchievementEventLogger
import com.netflix.games.progression.achievements.d.AchievementLogger
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.Log
import java.util.UUID

/** Reports what the player did with an achievement popup. */
interface AchievementEventReporter {
    fun reportShown(achievements: List<Achievement>)

    fun reportTapped(achievements: List<Achievement>)
}

/** Sends a shown popup to client logging as the achievement notification event. */
class ClAchievementEventReporter(private val logger: AchievementLogger = AchievementEventLogger()) : AchievementEventReporter {
    override fun reportShown(achievements: List<Achievement>) =
        logger.showNotification(UUID.randomUUID().toString(), NotificationSource.sdk, achievements.map { it.achievementId }, null)

    /** Client logging has no event for a tap; it opens the achievements panel, which logs its own. */
    override fun reportTapped(achievements: List<Achievement>) {
        Log.d(TAG, "achievement notification tapped: ${achievements.map { it.achievementId }}")
    }

    private companion object {
        const val TAG = "nf_achievementEvents"
    }
}
