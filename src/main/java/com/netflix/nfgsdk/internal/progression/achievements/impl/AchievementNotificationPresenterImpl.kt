/*
 * Connects the achievement popups to reporting. A factory returns the achievements notifier as the
 * presenter. NotificationConfigImpl turns the shown and tapped achievements it is handed into
 * calls on one AchievementEventReporter. It also implements that reporter interface by forwarding
 * to the same object, so callers of either interface reach the same reporter. The remaining
 * extensions only give the presenter, the repository and Achievement the names their callers use,
 * and each forwards to one existing member.
 */
package com.netflix.nfgsdk.internal.progression.achievements.impl

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.internal.features.achievements.notification.AchievementNotifier
import com.netflix.nfgsdk.internal.progression.achievements.api.AchievementNotificationPresenter
import com.netflix.nfgsdk.internal.progression.achievements.api.NotificationConfig
import com.netflix.nfgsdk.internal.progression.achievements.events.AchievementEventReporter
import com.netflix.nfgsdk.internal.progression.achievements.events.ClAchievementEventReporter
import java.lang.ref.WeakReference

/** The popup presenter: the achievements notifier, reporting to [config]. */
internal fun AchievementNotificationPresenterImpl(config: NotificationConfig): AchievementNotificationPresenter = AchievementNotifier(config)

/** Reports the achievements shown and tapped in this game session's popups. */
internal class NotificationConfigImpl(
    private val sessionId: String?,
    private val reporter: AchievementEventReporter = ClAchievementEventReporter(),
) : NotificationConfig, AchievementEventReporter by reporter {
    // Storing shown achievements only reports them as shown. With the default reporter, each call
    // sends one client-logging notification event under a fresh random id.
    override fun storeAchievements(achievements: List<Achievement>) = reporter.reportShown(achievements)

    // A tap is only reported. With the default reporter, it becomes a debug log line of the ids
    // and no client-logging event.
    override fun onAchievementsTapped(achievements: List<Achievement>) = reporter.reportTapped(achievements)
}

/**
 * Makes the same call as showAchievements, argument for argument. onShown is passed as its
 * logAchievementsShown.
 */
internal suspend fun AchievementNotificationPresenter.show(
    activity: WeakReference<Activity>,
    achievements: List<Achievement>,
    onShown: suspend () -> Unit,
) = showAchievements(activity, achievements, onShown)

/**
 * Closes the popup through the presenter's own dismiss.
 */
internal fun AchievementNotificationPresenter.hide() = dismiss()

/** The achievements to show (the new ones, from the popups' repository). */
internal suspend fun AchievementsRepo.getAchievements(): List<Achievement> = achievements()

/** Marks the achievements [ids] seen. */
internal suspend fun AchievementsRepo.acknowledgeAchievements(ids: List<String>) = markAchievementsSeen(ids)

/**
 * Reads achievementId, exactly like the id extension in the notification package.
 */
internal val Achievement.id: String get() = achievementId
