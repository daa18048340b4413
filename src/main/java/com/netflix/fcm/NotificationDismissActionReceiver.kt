/*
 * Handles the notification-dismissed broadcast: when the intent has the dismissal action, its
 * extra data string goes to the notifications API as a DISMISSED event and is logged. Any other or
 * missing action is only logged as a warning.
 */
package com.netflix.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

/** A broadcast receiver that reports dismissed notifications. */
class NotificationDismissActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action: String? = intent?.action
        val data: String? = intent?.getStringExtra(EXTRA_DATA)

        if (action == ACTION_NOTIFICATION_DISMISSED) {
            // A missing extra is replaced with an empty JSON object, so the handler gets a string
            // for every dismissal.
            NetflixGames.getInstance().getNotificationsApi()
                .handleNotificationEvent(NotificationEvent.DISMISSED, data ?: "{}")
            Log.info(
                TAG,
                "Notification dismissed: $data"
            )
            return
        }

        Log.warn(TAG, "Unknown action received: $action")
    }

    companion object {
        private const val TAG: String = "nf_NotificationDismissActionReceiver"
        private const val EXTRA_DATA: String = "com.netflix.fcm.EXTRA_DATA"
        private const val ACTION_NOTIFICATION_DISMISSED: String =
            "com.netflix.fcm.NOTIFICATION_DISMISSED"
    }
}
