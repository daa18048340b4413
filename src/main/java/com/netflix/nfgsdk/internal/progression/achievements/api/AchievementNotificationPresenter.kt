package com.netflix.nfgsdk.internal.progression.achievements.api

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/** Shows unlocked achievements as a popup over an activity. */
interface AchievementNotificationPresenter {
    /** Shows [achievements] over the activity; [logAchievementsShown] runs once they have been on screen. */
    suspend fun showAchievements(
        activityWeakReference: WeakReference<Activity>,
        listOfAchievements: List<Achievement>,
        logAchievementsShown: suspend () -> Unit,
    )

    fun dismiss()
}

/** What happens with the achievements a popup showed: shown, and tapped (which opens the achievements panel). */
interface NotificationConfig {
    fun storeAchievements(achievements: List<Achievement>)

    fun onAchievementsTapped(achievements: List<Achievement>)
}

/** The achievement popups the SDK's UI starts for the running game. */
interface AchievementNotifications
