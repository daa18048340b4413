package com.netflix.nfgsdk.internal.sdknotification.provider

import android.app.Activity
import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.b.NotificationItem
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of in-game notifications (achievements, social) as the manager queues it: the
 * notification shown under a key is built, marked valid once shown, opened when tapped and
 * cleared after its time on screen.
 */
interface NotificationProvider : NotificationItem {
    fun observeChanges(): Flow<Unit>

    suspend fun buildNotification(context: Context, key: String): NotificationsView?

    suspend fun markValid(key: String)

    fun openAchievements(context: Context, key: String)

    suspend fun clear(key: String)

    override fun events(): Flow<Unit> = observeChanges()

    override suspend fun createView(context: Context, id: String): NotificationsView? = buildNotification(context, id)

    override fun onClicked(activity: Activity, id: String) = openAchievements(activity, id)

    override suspend fun awaitShown(id: String) = markValid(id)

    override suspend fun awaitDismissed(id: String) = clear(id)
}
