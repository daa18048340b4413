package com.netflix.mediaclient.service.websocket

import kotlinx.coroutines.CoroutineScope
import okhttp3.WebSocket

/**
 * The bridge's ping timer over a [PingMonitor]: pings the current socket and calls [onExpired]
 * when no reply comes in time.
 */
internal class PingTimer(onExpired: () -> Unit, job: CoroutineScope) {
    private val monitor = PingMonitor(onTimeout = onExpired, scope = job)

    /** The shortest wait before a reconnect attempt. */
    val timeoutMs: Long = monitor.intervalMs

    fun setSocket(socket: WebSocket?) {
        monitor.webSocket = socket
    }

    fun start() = monitor.start()

    /** Any message from the server counts as a reply. */
    fun resetTimer() = monitor.recordPong()
}
