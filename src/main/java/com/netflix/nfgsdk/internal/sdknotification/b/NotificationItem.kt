package com.netflix.nfgsdk.internal.sdknotification.b

import android.app.Activity
import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * One kind of in-game notification the [com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager]
 * queues: each event of [events] queues it once; each showing gets its own id.
 */
interface NotificationItem {
    /** Emits each time there is something to show. */
    fun events(): Flow<Unit>

    /** The view to show under [id], or null when there is nothing to show any more. */
    suspend fun createView(context: Context, id: String): NotificationsView?

    fun onClicked(activity: Activity, id: String)

    /** Runs once the view [id] is on screen. */
    suspend fun awaitShown(id: String)

    /** Runs when the view [id] has had its time on screen. */
    suspend fun awaitDismissed(id: String)
}
