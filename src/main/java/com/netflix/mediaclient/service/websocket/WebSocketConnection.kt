package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.TimeProvider

/**
 * Interface to WebSocket implementations of differing complexity.
 * Encapsulates common logic in defining a WebSocket connection.
 */
interface WebSocketConnection {

    /**
     * Returns the current status of the WebSocket connection.
     * @return [ConnectionStatus] representing the current WebSocket status.
     */
    @SuppressWarnings("Indentation")
    fun status(): ConnectionStatus


    /**
     * Handles a change in the current ConnectionEvent of the WebSocket.
     * @param connection [ConnectionEvent] representing the current status of the WebSocket.
     */
    @SuppressWarnings("Indentation")
    fun onConnectionEvent(connection: ConnectionEvent)

    /**
     * Sends a message to the WebSocket.
     * @param message to be sent to the WebSocket.
     * @return true if successful
     */
    @SuppressWarnings("Indentation")
    fun send(message: String): Boolean

    /**
     * [WebSocketConnection]'s current status in the connection lifecycle
     */
    enum class ConnectionStatus {

        /**
         * Connection status for a web socket connection that is being closed.
         */
        CLOSING,

        /**
         * Connection status that is not currently connected to a web socket, and not currently connecting.
         */
        CLOSED,

        /**
         * Connection status that is currently not connected to a web socket, but currently trying to establish a connection.
         */
        OPENING,

        /**
         * Connection status for successfully opened web sockets connection.
         */
        OPEN,

        /**
         * Connection status for a web socket connection that failed.
         */
        FAILED
    }

    /**
     * Class to track the state of a [WebSocketConnection].
     *
     * @property maxRetryCount number of times we should retry a connection establishment.
     * @property _connectionStatus holds the current [ConnectionStatus] of a web socket connection.
     */
    @SuppressWarnings("Indentation")
    class ConnectionTracker(

        private var _connectionStatus: ConnectionStatus = ConnectionStatus.CLOSED,

        private val maxRetryCount: Int = 4
    ) {
        /**
         * Cleared only by markClosing and reset. markFailed and markClosed keep it.
         */
        private var retryCount: Int = 0

        // Number of times the connection was marked closed
        private var closedCount: Int = 0

        /**
         * Set at construction, so a tracker never marked opening still has a start time.
         */
        private var connectionStartTime: Long = TimeProvider.currentTimeMillis()
        private var connectionEstablishingTime: Long = 0L

        private var connectionSnapshot: Boolean = false

        private var isValid: Boolean = true


        // Return status of connection - Opening,Open, Closing, Closed, Failed
        fun getConnectionStatus(): ConnectionStatus = _connectionStatus

        // Checks if the connection is still valid
        fun isValid(): Boolean = isValid

        // Checks if the connection was opened or closed as a snapshot
        fun isSnapshot(): Boolean = connectionSnapshot

        /**
         * Meaningful after markOpening then markOpen: start 1000, open 1350 gives 350. Before
         * markOpen the establishing time is 0, so the result is negative. After markClosing both
         * are 0, giving 0. markOpenStatus does not update it.
         */
        fun connectionTimeMillis(): Long = connectionEstablishingTime - connectionStartTime

        /**
         * Check if we failed to establish the connection when retried <code>maxRetryCount</code> times.
         */
        fun isRetryExhausted(): Boolean = this.retryCount >= this.maxRetryCount

        /**
         * With the default maxRetryCount of 4, isRetryExhausted turns true after the fourth
         * increment.
         */
        fun incrementRetryCount() {
            this.retryCount++
        }

        // Sets the status to open without touching the connection times
        fun markOpenStatus() {
            this._connectionStatus = ConnectionStatus.OPEN
        }

        fun markOpen() {
            this._connectionStatus = ConnectionStatus.OPEN
            this.connectionEstablishingTime = TimeProvider.currentTimeMillis()
            this.connectionSnapshot = false
        }

        /**
         * OPENING counts as open and CLOSING as closed, so FAILED is the only status where isOpen
         * and isClosed are both false.
         */
        fun isOpen(): Boolean {
            return _connectionStatus == ConnectionStatus.OPEN ||
                    _connectionStatus == ConnectionStatus.OPENING
        }

        fun isClosed(): Boolean {
            return _connectionStatus == ConnectionStatus.CLOSED ||
                    _connectionStatus == ConnectionStatus.CLOSING
        }

        fun markClosed() {
            this._connectionStatus = ConnectionStatus.CLOSED
            // Counts every call, including repeats while already CLOSED.
            this.closedCount++
        }

        // Starts a new connection attempt and records its start time
        fun markOpening(isSnapshot: Boolean) {
            this._connectionStatus = ConnectionStatus.OPENING
            this.connectionStartTime = TimeProvider.currentTimeMillis()
            this.connectionSnapshot = isSnapshot
        }

        /**
         * Zeroes both times and the retry count, so connectionTimeMillis returns 0 until the next
         * markOpening. closedCount is left to markClosed.
         */
        fun markClosing(isSnapShot: Boolean, isValidFlag: Boolean) {
            this._connectionStatus = ConnectionStatus.CLOSING
            this.connectionSnapshot = isSnapShot
            this.isValid = isValidFlag
            this.retryCount = 0
            this.connectionStartTime = 0L
            this.connectionEstablishingTime = 0L
        }

        /**
         * Retry count, times and snapshot flag are kept.
         */
        fun markFailed() {
            this._connectionStatus = ConnectionStatus.FAILED
        }

        // Resets the retry count and marks the connection valid again
        fun reset() {
            // Status, times and snapshot flag are left unchanged.
            retryCount = 0
            isValid = true
        }

        /**
         * Only status and maxRetryCount are compared. Counters, times, snapshot and validity are
         * ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ConnectionTracker) {
                return false
            }
            if (_connectionStatus != other._connectionStatus) {
                return false
            }
            return maxRetryCount == other.maxRetryCount
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals. Status is mutable, so the hash changes after each
            // mark call that changes it.
            return _connectionStatus.hashCode() * 31 + maxRetryCount.hashCode()
        }

        override fun toString(): String {
            return "Status(_connectionStatus=$_connectionStatus, maxRetryCount=$maxRetryCount)"
        }
    }

}
