/*
 * Turns new achievements from the repo into popup notifications for the SDK's notification system.
 * It remembers each shown batch under its notification key, so later calls for that key act on the
 * same achievements. buildNotification must run first for a key, because markValid and
 * openAchievements only act on batches it stored. clear forgets a batch. Fetching and marking as
 * seen run on Dispatchers.IO.
 */
package com.netflix.nfgsdk.internal.progression.achievements.notification

import android.content.Context

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.progression.achievements.notification.view.AchievementNotificationView
import com.netflix.nfgsdk.internal.progression.achievements.events.AchievementEventReporter
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class AchievementNotifications(
    private val repo: AchievementsRepo,
    private val store: AchievementEventReporter
) : NotificationProvider {

    /**
     * Notification key to the batch shown under it; only buildNotification adds entries and only
     * clear removes them.
     */
    private val pending = mutableMapOf<String, List<Achievement>>()

    override suspend fun clear(key: String) {
        pending.remove(key)?.let { batch ->
            withContext(Dispatchers.IO) {
                // Only a batched notification marks the achievements it showed as seen.
                if (batch.size > 1) {
                    batch
                        .takeIf { it.isNotEmpty() }
                        ?.map { it.id }
                        ?.let { repo.markAchievementsSeen(it) }
                }
            }
        }
    }

    override suspend fun markValid(key: String) {
        // An absent or empty batch skips both the shown report and the seen marking.
        pending[key]?.takeIf { it.isNotEmpty() }?.let { batch ->
            store.reportShown(batch)
            withContext(Dispatchers.IO) {
                repo.markAchievementsSeen(batch.map { it.id })
            }
        }
    }

    /**
     * Empty lists are dropped before deduplication, so repo emissions [a], [], [a] produce a
     * single Unit.
     */
    override fun observeChanges(): Flow<Unit> =
        repo.observeNewAchievements()
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .map { /* Unit */ }

    override suspend fun buildNotification(context: Context, key: String): NotificationsView? {
        // Returning null here leaves pending unchanged, so later calls with this key do nothing.
        val toShow = withContext(Dispatchers.IO) { repo.fetchNewAchievements() }.takeIf { it.isNotEmpty() }
            ?: return null
        pending[key] = toShow
        return AchievementNotificationView(context).apply {
            // A single achievement gets its name as the body under the single title; two or more
            // set only the body, to the batched text.
            if (toShow.size == 1) {
                body = toShow[0].displayName()
                title = context.resources.getString(R.string.achievement_notification_single_title)
            } else {
                body = context.resources.getString(R.string.achievement_notification_batched_title)
            }
        }
    }

    override fun openAchievements(context: Context, key: String) {
        // Opens the screen with the batch's ids, then reports the tap.
        pending[key]?.let { toShow ->
            AchievementsActivity.startAchievementsActivity(
                context,
                toShow.map(Achievement::id),
                sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped")
            )
            store.reportTapped(toShow)
        }
    }
}
