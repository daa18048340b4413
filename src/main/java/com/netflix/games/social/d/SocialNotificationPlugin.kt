/*
 * Turns friend events from SocialRepo into one in-app notification and handles clicks and view
 * logging for it. updates() passes the repo's event flow through FilteredFlow and
 * GroupingCollector to signal refreshes. buildNotification loads all events, picks one event type,
 * builds the view and stores the matching group under the userId. onClicked and logView read only
 * that stored group, so they do nothing for a userId until a build has produced a view.
 */
package com.netflix.games.social.d

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialNavigator
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.plugin.NotificationPlugin
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SocialNotificationPlugin(
    private val repo: SocialRepo,
    private val logger: NotificationLogger
) : NotificationPlugin {

    /**
     * Holds the last group built for each userId and is replaced on every successful build.
     */
    private val groups = mutableMapOf<String, NotificationGroup>()

    companion object {
        // Builds the stored group from a batch of a single event type, read from the first event.
        // The actor name is kept only for a one-event batch: one invite gives that user's name,
        // and three invites give null.
        private fun toNotificationsMetaData(
            events: List<FriendEvent>,
            context: Context,
        ): NotificationGroup {
            if(events.isEmpty()) {
                Log.error("SocialNotificationPlugin", "toNotificationsMetaData: Empty list - this shouldn't happen")
            }
            val firstEvent = events[0]
            val eventType = firstEvent.type
            val view =
                when (eventType) {
                    FriendEventType.INCOMING_INVITE -> AppView.incomingFriendRequest
                    FriendEventType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
                }

            return NotificationGroup(
                events.size,
                view,
                events.size.takeIf { events.size == 1 }?.let {
                    firstEvent.user.name
                },
                metricText(context, eventType, events.size),
                events
            )
        }

        // A count of 1 uses the single-event string. Any other count fills the plural pattern
        // through a named argument; for example, 3 incoming invites pass requestsCount = 3.
        private fun metricText(
            context: Context,
            eventType: FriendEventType,
            count: Int,
        ): String =
            when (eventType) {
                FriendEventType.INCOMING_INVITE -> {
                    if (count == 1) {
                        context.getString(R.string.social_notification_new_friend_request)
                    } else {
                        MessageFormat.format(
                            context.getString(R.string.social_notification_multiple_friend_requests),
                            mapOf("requestsCount" to count),
                        )
                    }
                }
                FriendEventType.OUTGOING_INVITE_ACCEPTED -> {
                    if (count == 1) {
                        context.getString(R.string.social_notification_request_accepted)
                    } else {
                        MessageFormat.format(
                            context.getString(R.string.social_notification_mutliple_requests_accepted),
                            mapOf("newFriendsCount" to count),
                        )
                    }
                }
            }
    }

    // Emits once per event type in every non-empty batch of events.
    override fun updates(): Flow<Unit> = flow { FilteredFlow(repo.eventsFlow()).collect(GroupingCollector(this)) }

    /**
     * Returns null when the repo has no events or when no type qualifies. Otherwise it builds one
     * view, and incoming invites take priority over accepted ones.
     */
    override suspend fun buildNotification(context: Context, userId: String): NotificationsView? {
        val events = withContext(Dispatchers.IO) { repo.loadEvents() }
        return if(events.isEmpty()) {
            null
        } else {
            // Incoming invites count only when the user's name is non-empty. If none remain, the
            // elvis falls through to accepted invites, which are not filtered by name. For
            // example, two nameless invites plus three acceptances give a grouped view with count
            // 3.
            val group = events.groupBy { it.type }
            group[FriendEventType.INCOMING_INVITE]?.filter{ !it.user.name.isNullOrEmpty() }?.takeIf { it.isNotEmpty() }?.let {
                // The group is stored with exactly the events shown, so a later click or view log
                // acts on the same events.
                groups[userId] = toNotificationsMetaData(it, context)
                val title = metricText(context, FriendEventType.INCOMING_INVITE, it.size)
                if(it.size == 1) {
                    val singleUserView = it.first()
                    SingleUserNotificationView(context).apply {
                        avatarUrl = singleUserView.user.avatarUrl
                        body = singleUserView.user.name
                        this.title = title
                    }
                } else {
                    GroupedNotificationView(context).apply {
                        body = title
                    }
                }
            } ?: group[FriendEventType.OUTGOING_INVITE_ACCEPTED]?.takeIf { it.isNotEmpty() }?.let {
                groups[userId] = toNotificationsMetaData(it, context)
                val title = metricText(context, FriendEventType.OUTGOING_INVITE_ACCEPTED, it.size)
                if(it.size == 1) {
                    val singleUserView = it.first()
                    SingleUserNotificationView(context).apply {
                        avatarUrl = singleUserView.user.avatarUrl
                        body = singleUserView.user.name
                        this.title = title
                    }
                } else {
                    GroupedNotificationView(context).apply {
                        body = title
                    }
                }
            }

        }
    }

    /**
     * Leaves groups untouched, so a later click or view log for this userId still uses the last
     * built group.
     */
    override suspend fun dismiss(userId: String) {
        // Do nothing
    }

    /**
     * A group of several events opens the friends list, and a single event opens the profile of
     * its user.
     */
    override fun onClicked(context: Context, userId: String) {
        groups[userId]?.let {
            logger.logClick(it.view, it.title, it.actorName)
            if(it.count > 1) {
                SocialNavigator.showFriends(context)
            } else {
                SocialNavigator.showProfile(context, it.events[0].user.id)
            }
        }
    }

    /**
     * Marks the shown events as seen on Dispatchers.IO before logging the view.
     */
    override suspend fun logView(userId: String) {
        groups[userId]?.let {
            withContext(Dispatchers.IO) { repo.markSeen(it.events) }
            logger.logView(it.view, it.title, it.actorName)
        }
    }
}
