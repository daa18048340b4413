/*
 * Shows one achievement notification at a time in a container, and suspends the caller until it
 * has slid in, stayed for a fixed time and slid out. showNotifications builds the view, sets up a
 * one-shot click handler, adds the view to the container and reports it through onShow. It then
 * hands the view to animateNotification. The slide distance measured before sliding in is reused
 * for sliding out, and clear empties the container.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.view.View
import android.view.ViewGroup
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Displays and dismisses [AchievementNotificationView]s on behalf of the [AchievementPopupWindow].
 *
 * **Ownership:** Owns the views shown in [container]. Adds and removes views
 * from the [container].
 */
internal class AchievementNotificationStack(val container: ViewGroup) {

    suspend fun showNotifications(
        achievements: List<Achievement>,
        onClick: (List<Achievement>) -> Unit,
        onShow: (List<Achievement>) -> Unit,
    ) {
        // An empty list returns at once: no view is added and neither callback runs.
        if (achievements.isEmpty()) return

        val achievementView = AchievementNotificationView(container.context)
        // One achievement shows its display name with the single title; several show only the
        // batched text as body and leave title unset.
        if (achievements.size == 1) {
            achievementView.body = achievements[0].displayName
            achievementView.title =
                container.resources.getString(R.string.achievement_notification_single_title)
        } else {
            achievementView.body =
                container.resources.getString(R.string.achievement_notification_batched_title)
        }
        achievementView.setOnClickListener {
            // Removing the listener first makes onClick run at most once per view, even on
            // repeated taps.
            achievementView.setOnClickListener(null)
            onClick(achievements)
        }
        container.addView(achievementView)
        // onShow gets its own copy of the list.
        onShow(ArrayList(achievements))
        animateNotification(achievementView)
    }

    fun clear() {
        container.removeAllViews()
    }

    /**
     * Top edge of the container in screen pixels.
     */
    private fun screenY(): Int {
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        return location[1]
    }

    private suspend fun animateNotification(view: NotificationsView) {
        // 1. Slide the view into view.
        val slideDistance = suspendCancellableCoroutine<Int> { cont ->
            cont.invokeOnCancellation { view.animate().cancel() }
            // The distance is the container's screen top plus its height, negated: a top at 100
            // and a height of 200 give -300. The same value is returned and passed to the slide
            // out.
            val slideIn = {
                val distance = -(screenY() + container.height)
                view.animationIn(ANIMATION_DURATION_MS, translationY = distance) { cont.resume(distance) }
                Unit
            }

            // Screen position and height only mean something after layout, so a view that is not
            // laid out waits for its next layout pass before sliding.
            if (view.isLaidOut && !view.isLayoutRequested) {
                slideIn()
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Unregistering first keeps later layout passes from starting the slide
                        // again and resuming the continuation twice.
                        v.removeOnLayoutChangeListener(this)
                        slideIn()
                    }
                })
            }
        }

        // 2. Keep the view on screen for 2.4s, then slide it back out.
        delay(DISPLAY_DURATION_MS)
        // Taps are ignored once the slide out begins.
        view.setOnClickListener(null)

        suspendCancellableCoroutine<Unit> { cont ->
            cont.invokeOnCancellation { view.animate().cancel() }
            val slideOut = { view.animationOut(ANIMATION_DURATION_MS, translationY = slideDistance) { cont.resume(Unit) } }
            slideOut()
        }
    }

    companion object {
        /**
         * Each notification takes about 3 s: 300 ms in, 2400 ms shown and 300 ms out.
         */
        private const val ANIMATION_DURATION_MS = 300L
        private const val DISPLAY_DURATION_MS = 2400L
    }
}
