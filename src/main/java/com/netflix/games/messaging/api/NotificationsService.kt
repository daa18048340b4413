package com.netflix.games.messaging.api

import com.netflix.games.Outcome
import com.netflix.games.common.SdkState
import com.netflix.games.messaging.notifications.NotificationEvent

/** The server side of push: the device token's registration and revocation, and notification events. */
interface NotificationsService {
    val sdkState: SdkState

    suspend fun registerMessagingToken(token: String): Outcome<Unit, TokenError>

    suspend fun revokeMessagingToken(token: String): Outcome<Unit, TokenError>

    fun notifyMessagingEvent(notificationEvent: NotificationEvent, jsonData: String): Outcome<Unit, EventError>

    sealed interface TokenError {
        data class Unexpected(val cause: Throwable) : TokenError

        /** The server refused: the request's status code and message. */
        data class RequestFailed(val code: Int, val message: String?) : TokenError

        data object Timeout : TokenError
    }

    sealed interface EventError {
        data class Unexpected(val cause: Throwable) : EventError
    }
}
