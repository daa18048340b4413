package com.netflix.games.social.d

import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.notifications.SocialNotificationType

/** A pending social notification under the name the notification plugin's flows use. */
internal typealias FriendEvent = SocialNotification

internal typealias FriendEventType = SocialNotificationType
