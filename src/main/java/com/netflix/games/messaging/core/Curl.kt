package com.netflix.games.messaging.core

import com.netflix.games.messaging.internal.NotificationService

/** The server calls of push (token registration and revocation, notification events); failures are [Error]s. */
interface Curl : NotificationService {
    sealed interface Error {
        data class Failed(val throwable: Throwable) : Error

        data object Timeout : Error

        data class Response(val code: Int, val message: String?) : Error
    }
}
