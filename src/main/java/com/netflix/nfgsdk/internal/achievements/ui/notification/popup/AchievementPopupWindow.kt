package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.app.Activity
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

/**
 * The main window that extends [NetflixPopupWindow], showing [AchievementNotificationView]s
 * through an [AchievementNotificationStack].
 *
 * **Ownership:** This class is responsible for maintaining the UI elements displayed within the
 * window and processing any calls to show or dismiss achievements.
 *
 * **Lifecycle:** On [dismiss], this clears any displayed achievements.
 */
internal class AchievementPopupWindow(context: Context) : NetflixPopupWindow(context) {

    private val stack: AchievementNotificationStack =
        AchievementNotificationStack(NotificationContainer(context))

    /**
     * Sets the stack's container only once, so repeated calls keep the same view and any
     * notifications already in it.
     */
    override fun updateContentView(context: Context) {
        if (contentView == null) {
            contentView = stack.container
        }
    }

    suspend fun showAchievements(
        activity: Activity,
        achievements: List<Achievement>,
        onClick: (List<Achievement>) -> Unit,
        onShow: (List<Achievement>) -> Unit,
    ) {
        // The window is shown first, so the container is in place before a notification view is
        // added to it.
        show(activity)
        stack.showNotifications(achievements, onClick, onShow)
    }

    override fun dismiss() {
        super.dismiss()
        stack.clear()
    }
}
