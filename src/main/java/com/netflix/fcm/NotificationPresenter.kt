/*
 * Turns a push message's key-value data into a system notification and reports its lifecycle:
 * received on entry, and presented just before notify. The data is serialised once into a JSON
 * string that travels in both the click and dismiss intents, so NotificationClickActivity and
 * NotificationDismissActionReceiver get the same payload. A channel named after the message type
 * is created before the notification is posted.
 */
package com.netflix.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.netflix.android.org.json.JSONObject
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import kotlin.random.Random

object NotificationPresenter {

    private const val TAG = "nf_NotificationPresenter"

    fun show(context: Context, data: Map<String, String>) {
        // This string is the event payload and also, through its hash, the PendingIntent request
        // code, so identical data gives identical codes.
        val dataString = JSONObject().apply {
            for ((key, value) in data) {
                put(key, value)
            }
        }.toString()

        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
            NotificationEvent.RECEIVED,
            dataString
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Log.d(TAG, "notificationManager $notificationManager")

        val title = data["title"] ?: "title:null"
        val text = data["text"] ?: data["body"] // Fallback to "body"

        // The type value serves as both the channel id and its visible name. Without it, a fixed
        // default channel is used.
        val channelId = data["type"] ?: "netflix_notifications"
        val channelName = data["type"] ?: "Netflix Notifications"

        val clickIntent = Intent(context, NotificationClickActivity::class.java).apply {
            action = "com.netflix.fcm.NOTIFICATION_CLICKED"
            // NEW_TASK is required to start an activity from a context that is not an activity,
            // such as a messaging service.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("com.netflix.fcm.EXTRA_DATA", dataString)
        }

        val dismissIntent = Intent(context, NotificationDismissActionReceiver::class.java).apply {
            action = "com.netflix.fcm.NOTIFICATION_DISMISSED"
            putExtra("com.netflix.fcm.EXTRA_DATA", dataString)
        }

        // Two notifications with equal payloads share one request code and intent, so they resolve
        // to the same PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
        val clickPendingIntent = PendingIntent.getActivity(
            context,
            dataString.hashCode(),
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val dismissedPendingIntent = PendingIntent.getBroadcast(
            context,
            dataString.hashCode(),
            dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = Notification.Builder(context, channelId).apply {

            setTicker(title)
            setAutoCancel(true)
            setContentTitle(title)
            if (text != null) {
                setContentText(text)
            }
            setContentText(text)

            // Prefer a dedicated notification icon, fall back to the app icon
            val iconResId = context.resources.getIdentifier(
                "ic_netflix_notification", "drawable", context.packageName
            )
            // getIdentifier returns 0 when no drawable of that name is bundled.
            setSmallIcon(
                if (iconResId != 0) iconResId else context.applicationInfo.icon
            )

            setColor(
                context.resources.getColor(
                    R.color.brand_red,
                    context.theme
                )
            )
            setOnlyAlertOnce(true)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setContentIntent(clickPendingIntent)
            setDeleteIntent(dismissedPendingIntent)
        }

        // Creating a channel with an existing id keeps the importance the channel already has;
        // only its name can be updated.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        val notif = notification.build()

        // Messages with the same collapse_key hash to the same id, so a newer one replaces the
        // shown one. Without the key, each notification gets a random id and is shown alongside
        // the others.
        val notificationId = data["collapse_key"]?.hashCode() ?: Random.nextInt()

        Log.d(TAG, "showing notification now.")

        // Sent before notify, so PRESENTED does not depend on whether the system actually displays
        // the notification.
        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
            NotificationEvent.PRESENTED,
            dataString
        )

        notificationManager.notify(notificationId, notif)
    }
}
