/*
 * Shows a notification view in a popup anchored to the top corner on the trailing side of the
 * locale's layout direction, runs a caller-supplied suspend action shortly after showing, and
 * suspends the caller for a display period. showNotification stores the activity weakly and the
 * view in fields that updateContentView and getHorizontalMargin read, and sets them before calling
 * show; dismiss clears both. The display period and the action run concurrently, and the call
 * returns only when both have finished.
 */
package com.netflix.nfgsdk.internal.sdknotification.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.util.DisplayUtils
import com.netflix.mediaclient.util.PrefsUtils
import com.netflix.mediaclient.util.l10n.LocaleUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

/**
 * A popup with a delayed display of its contents. Pre-calculates the alignment on the view and
 * executes a delayed function. Uses a minimum default time but allows for override time through
 * the optional `notification_delay_duration` if set.
 */
class DelayedNotificationPopup(contextArg: Context, private val buttonInfoProvider: GameMenuButtonInfoProvider) : NetflixPopupWindow(contextArg) {
    companion object {
        /**
         * Display time used when the notification_delay_duration preference is absent or empty.
         */
        private const val DEFAULT_MIN_VIEW_DISPLAY_TIME_MS = 2400L
        private const val MINIMUM_ANIMATION_DELAY = 300L
    }

    val transitionAnimTimeMs = contextArg.resources.getInteger(R.integer.activity_transition_anim_time_ms)
    private var activityRef: WeakReference<Activity>? = null
    private var notificationsView: NotificationsView? = null

    override fun dismiss() {
        notificationsView = null
        activityRef?.clear()
        activityRef = null

        super.dismiss()
    }

    suspend fun showNotification(
        activity: Activity,
        viewView: NotificationsView,
        viewFunction: suspend () -> Unit,
    ) {
        activityRef = WeakReference(activity)
        notificationsView = viewView

        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(
            LocaleUtils.getLocalizedContext(activity).resources.configuration.locales.get(0),
        )

        // RTL locales anchor the popup at top-left and others at top-right; getHorizontalMargin
        // adds its button offset only for top-right.
        val popupAlignment = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            Gravity.LEFT or Gravity.TOP
        } else {
            Gravity.RIGHT or Gravity.TOP
        }

        show(activity, popupAlignment)

        // Execute the side-effect after a short animation delay.
        val deferred = CoroutineScope(coroutineContext).async {
            delay(MINIMUM_ANIMATION_DELAY)
            viewFunction()
        }

        // Display time, overridable through the preference.
        val defaultDelay = PrefsUtils
            .getString(activity, "notification_delay_duration", "")
            ?.takeIf { it.isNotEmpty() }?.toLong() ?: DEFAULT_MIN_VIEW_DISPLAY_TIME_MS

        delay(defaultDelay)

        // Suspend and await execution of side-effect.
        deferred.await()
    }

    override fun updateContentView(context: Context) {
        super.setContentView(notificationsView)
    }

    override fun getHorizontalMargin(gravity: Int): Int {
        // This is a weak reference, so after dismiss or once the activity is collected, only the
        // base margin is returned.
        val activity = activityRef?.get()

        return (if (activity != null) {
            activity.let { act ->
                val displayWidth = DisplayUtils.getScreenSize(activity).width()
                val buttonRect = buttonInfoProvider.getRectOnScreen(act)

                val buttonLocation = buttonInfoProvider.getLocation(act)

                // Pushes the popup in from the right edge by the button's distance from that edge:
                // on a 1080 px wide screen with the button's left at 980, the extra margin is 100.
                if (buttonLocation == Location.TopRight && gravity == (Gravity.TOP or Gravity.RIGHT)) {
                    displayWidth - buttonRect.left
                } else {
                    0
                }
            }
        } else {
            0
        }) + super.getHorizontalMargin(gravity)
    }
}
