package com.netflix.games.messaging.api

import com.netflix.games.messaging.core.NotificationManager

/** The device's side of push: its notification settings, and whether it can receive push messages. */
interface MessagingClient : NotificationManager {
    /** The app is set up to receive push messages (the SDK's messaging service is the only one). */
    fun isMessagingCapable(): Boolean
}
