package com.netflix.games.messaging.internal

import com.netflix.games.NetflixResult
import com.netflix.games.messaging.notifications.NotificationEvent

/** The server side of push: token registration and revocation, and notification events. */
interface NotificationService {
    suspend fun registerToken(token: String): NetflixResult<Unit>

    suspend fun revokeToken(token: String): NetflixResult<Unit>

    suspend fun handleEvent(notificationEvent: NotificationEvent, jsonData: String): NetflixResult<Unit>
}
