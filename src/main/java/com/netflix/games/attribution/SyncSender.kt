package com.netflix.games.attribution

/**
 * Sends the telemetry held locally; true once it is saved on the server.
 */
interface SyncSender {
    suspend fun sync(): Boolean
}
