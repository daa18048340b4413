package com.netflix.games.messaging.notifications

/**
 * Push notifications: their lifecycle events and the device token.
 */
interface NotificationsApi {
    fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String)

    fun registerNotificationToken(notificationToken: String)
}
