/*
 * Shows a popup for a non-empty list of achievements on the given activity and, in parallel on an
 * IO coroutine, marks them seen in the achievements repository after a 300 ms delay. The popup's
 * callbacks route back here: a tap reports to the sink and opens the achievements screen from the
 * remembered host activity, and the store callback hands the list to the sink. popupWindow and
 * hostActivity are shared state that showAchievements sets and then clears at its end, as dismiss
 * also does.
 */
package com.netflix.nfgsdk.internal.features.achievements.notification

import android.app.Activity
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.di.AchievementsServiceLocator
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.internal.features.achievements.api.AchievementNotificationListener
import com.netflix.nfgsdk.internal.features.achievements.api.AchievementNotificationPresenter
import com.netflix.nfgsdk.internal.features.achievements.notification.popup.AchievementPopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext

class AchievementNotifier(
    private val sink: AchievementNotificationListener
) : AchievementNotificationPresenter {

    private var popupWindow: AchievementPopupWindow? = null
    /**
     * Both lambdas are handed to popup.show as its callbacks.
     */
    private val showAction: (achievements: List<Achievement>) -> Unit = {
        showNotification(this, it)
    }
    private val storeAction: (achievements: List<Achievement>) -> Unit = {
        storeList(this, it)
    }
    /**
     * Held weakly so the notifier does not keep the activity alive; null whenever no
     * showAchievements call is in progress.
     */
    private var hostActivity: WeakReference<Activity>? = null

    private fun storeList(controller: AchievementNotifier, listOfAchievements: List<Achievement>) {
        controller.sink.storeAchievements(listOfAchievements)
    }

    private fun showNotification(
        controller: AchievementNotifier,
        listOfAchievements: List<Achievement>
    ) {
        // If hostActivity was cleared or the activity collected, the tap does nothing and the sink
        // is not told.
        controller.hostActivity?.get()?.apply {
            val achievementIds = listOfAchievements.map { it.achievementId }
            controller.sink.onAchievementsTapped(listOfAchievements)
            AchievementsActivity.startAchievementsActivity(this,
                achievementIds,
                sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped")
            )
        }
    }

    /**
     * Suspends until the seen-marking finishes; an empty list returns before any state is touched.
     */
    override suspend fun showAchievements(
        activityWeakReference: WeakReference<Activity>,
        listOfAchievements: List<Achievement>,
        logAchievementsShown: suspend () -> Unit
    ) {
        // Nothing to do
        if (listOfAchievements.isEmpty()) {
            return
        }

        // Remember the host activity for tap handling
        hostActivity = activityWeakReference

        activityWeakReference.get()?.let {
            // Create the notification
            val popup = AchievementPopupWindow(LocalizationUtils.getLocalizedContext(it))
            popupWindow = popup
            // create scope with IO off the main thread
            val notificationDatabaseDeferred = CoroutineScope(coroutineContext + Dispatchers.IO)
                .async {
                    // airtime for 300 ms
                    delay(300)
                    // Tell database we have seen the achievements
                    AchievementsServiceLocator.achievementsRepo()
                        .markAchievementsSeen(listOfAchievements.map { it.achievementId })
                }
            // only do the popup if we have activity!
            popup.show(it, listOfAchievements, showAction, storeAction)
            // wait for the seen-marking to finish before finishing function
            notificationDatabaseDeferred.await()
            // only log if dealing with multiple achievements
            if (listOfAchievements.size > 1) {
                // For example, one achievement is not logged, while three are logged once.
                logAchievementsShown()
            }
        }

        // Clean up
        popupWindow?.dismiss()
        popupWindow = null
        hostActivity = null
    }

    /**
     * May run while showAchievements is still suspended; any later tap is then ignored because
     * hostActivity is null.
     */
    override fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
        hostActivity = null
    }

    companion object
}
