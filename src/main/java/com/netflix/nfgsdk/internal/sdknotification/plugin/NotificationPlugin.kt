package com.netflix.nfgsdk.internal.sdknotification.plugin

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import kotlinx.coroutines.flow.Flow

/**
 * A notification provider as a feature writes it: [updates] emits when there is something to show,
 * the view is built per user, [logView] runs once it is on screen, [onClicked] when it is tapped and
 * [dismiss] after its time on screen.
 */
interface NotificationPlugin : NotificationProvider {
    fun updates(): Flow<Unit>

    override suspend fun buildNotification(context: Context, key: String): NotificationsView?

    suspend fun dismiss(userId: String)

    fun onClicked(context: Context, userId: String)

    suspend fun logView(userId: String)

    override fun observeChanges(): Flow<Unit> = updates()

    override suspend fun markValid(key: String) = logView(key)

    override fun openAchievements(context: Context, key: String) = onClicked(context, key)

    override suspend fun clear(key: String) = dismiss(key)
}
