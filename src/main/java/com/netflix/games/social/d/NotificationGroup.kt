package com.netflix.games.social.d

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow

/** The friend events one social notification shows: how many, its view, the one actor's name, its text. */
data class NotificationGroup(
    val count: Int,
    val view: AppView,
    val actorName: String?,
    val title: String,
    val events: List<FriendEvent>,
)

/** Logs what the player saw and tapped of the social notifications. */
interface NotificationLogger {
    fun logView(view: AppView, title: String, actorName: String?)

    fun logClick(view: AppView, title: String, actorName: String?)
}

/** The player the event is about. */
internal val FriendEvent.user: SocialPlayer get() = to

internal val SocialPlayer.name: String? get() = handle

/** The pending social notifications of the current profile. */
internal fun SocialRepo.eventsFlow(): Flow<List<FriendEvent>> = notificationsFlow()

internal suspend fun SocialRepo.loadEvents(): List<FriendEvent> = fetchNotifications()

internal suspend fun SocialRepo.markSeen(events: List<FriendEvent>) = markNotificationsSeen(events)

internal fun SocialUtil.showFriends(context: Context) = showFriendsList(context)

internal fun SocialUtil.showProfile(context: Context, playerId: String) = showPlayerCard(context, playerId)
