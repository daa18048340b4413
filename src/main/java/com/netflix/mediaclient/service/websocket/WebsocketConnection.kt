/*
 * Wraps a ConnectionTracker so that every read and transition of connection state is @Synchronized
 * on the ConnectionState instance. Calls made through one instance therefore cannot interleave
 * across threads. Each method forwards to a single tracker call, and snapshot maps the tracker's
 * status onto SocketStateSource.State for callers outside the bridge.
 */
package com.netflix.mediaclient.service.websocket

/**
 * The connection state the bridge keeps, over a [WebSocketConnection.ConnectionTracker].
 */
object WebsocketConnection {
    class ConnectionState(private val tracker: WebSocketConnection.ConnectionTracker = WebSocketConnection.ConnectionTracker()) {
        @Synchronized
        fun markOpening(isRetry: Boolean) = tracker.markOpening(isRetry)

        @Synchronized
        fun onOpened() = tracker.markOpen()

        @Synchronized
        fun onAuthenticated() = tracker.markOpenStatus()

        @Synchronized
        fun isOpenOrOpening(): Boolean = tracker.isOpen()

        @Synchronized
        fun isClosing(): Boolean = tracker.getConnectionStatus() == WebSocketConnection.ConnectionStatus.CLOSING

        /** A close with [retry] reopens the socket once it has closed; [notify] keeps it valid. */
        @Synchronized
        fun recordClose(retry: Boolean, notify: Boolean) = tracker.markClosing(retry, notify)

        @Synchronized
        fun onClosedEvent() = tracker.markClosed()

        /**
         * shouldReopen needs both the tracker's snapshot flag and its validity, while reopenFlag
         * reads the flag alone.
         */
        @Synchronized
        fun shouldReopen(): Boolean = tracker.isSnapshot() && tracker.isValid()

        @Synchronized
        fun reopenFlag(): Boolean = tracker.isSnapshot()

        @Synchronized
        fun onFailed() = tracker.markFailed()

        @Synchronized
        fun onRetryAttempt() = tracker.incrementRetryCount()

        /**
         * canRetry turns false once the tracker reports its retries exhausted after onRetryAttempt
         * calls.
         */
        @Synchronized
        fun canRetry(): Boolean = !tracker.isRetryExhausted()

        @Synchronized
        fun reset() = tracker.reset()

        @Synchronized
        fun openDurationMs(): Long = tracker.connectionTimeMillis()

        @Synchronized
        fun snapshot(): SocketStateSource.State = when (tracker.getConnectionStatus()) {
            WebSocketConnection.ConnectionStatus.OPENING -> SocketStateSource.State.OPENING
            WebSocketConnection.ConnectionStatus.OPEN -> SocketStateSource.State.OPEN
            WebSocketConnection.ConnectionStatus.CLOSING -> SocketStateSource.State.CLOSING
            else -> SocketStateSource.State.CLOSED
        }
    }
}
