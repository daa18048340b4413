package com.netflix.games.social.notifications

/** A pending social notification under the name the store's notification flow uses. */
typealias NotificationData = SocialNotification
