/*
 * Receives the tap on a presented notification, reports it as acknowledged with its JSON payload,
 * then starts the host app's launcher activity carrying the same payload, and closes itself.
 */
package com.netflix.fcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

class NotificationClickActivity : AppCompatActivity() {

    companion object {
        private const val FILTER_TAG = "nf_NotificationActionReceiver"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action
        // Holds the JSON string NotificationPresenter stored under this key. A missing extra is
        // reported as "{}" but is passed on to the app as null.
        val data: String? = intent.getStringExtra("com.netflix.fcm.EXTRA_DATA")

        if (action == "com.netflix.fcm.NOTIFICATION_CLICKED") {
            NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
                NotificationEvent.ACKNOWLEDGED,
                data ?: "{}"
            )

            Log.d(FILTER_TAG, "Notification clicked: $data")

            // getLaunchIntentForPackage returns null when the package has no launcher entry, and
            // then nothing is started. SINGLE_TOP reuses the launcher activity if it is already on
            // top.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                putExtra("notification_data", data)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            launchIntent?.let { startActivity(it) }
        } else {
            Log.w(FILTER_TAG, "Unknown action received: $action")
        }
        // Only a trampoline: it closes whether or not anything was started.
        finish()
    }
}
