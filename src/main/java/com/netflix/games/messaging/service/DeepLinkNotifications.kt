/*
 * Declares how deep-link notifications are opened and dismissed by URL. Both calls suspend and
 * report failures as a RequestError inside an Outcome. A separate, non-suspending handler takes a
 * notification event for a given game id and returns an untyped result. Request errors are either
 * an empty marker, a network failure with its status, or a wrapped throwable.
 */
package com.netflix.games.messaging.service

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

public interface DeepLinkNotifications {
    /** Errors while emitting notifications. */
    public sealed interface NotificationError {
        public data class System(val throwable: Throwable) : NotificationError
    }

    public suspend fun open(url: String): Outcome<Unit, RequestError>

    public suspend fun dismiss(url: String): Outcome<Unit, RequestError>

    public fun handleEvent(
        event: NotificationEvent,
        gameId: String
    ): Any
    public sealed interface RequestError {
        // Singleton: equal to any instance of its own type, with a fixed hash and text.
        object Empty: RequestError {
            override fun equals(other: Any?): Boolean = other is Empty

            override fun hashCode(): Int = -7224320

            override fun toString(): String = "getMetric"
        }
        /**
         * Holds the numeric status and an optional message text.
         */
        data class Network(
            val statusCode: Int,
            val message: String?
        ): RequestError
        data class System(val throwable: Throwable): RequestError
    }

}
