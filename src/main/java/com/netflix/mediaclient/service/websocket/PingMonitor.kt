package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.TimeSource
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/**
 * Manages periodic ping messages to keep a WebSocket connection alive
 * and detects when the connection times out due to missed pong responses.
 *
 * @param scope CoroutineScope used to launch the ping loop
 * @param pingThresholdMs time in milliseconds after which a ping should be sent
 * @param pingDelayMs delay in milliseconds between two checks of the ping loop
 * @param timeoutMs time in milliseconds after which a connection is considered dead
 * @param onTimeout callback invoked when the socket times out (i.e., no pong received)
 */
class PingMonitor(
    private val pingThresholdMs: Long = 30 * 1000,
    private val pingDelayMs: Long = pingThresholdMs/3,
    private val timeoutMs: Long = 5 * 60 * 1000,
    val intervalMs: Long = 5 * 1000,
    private val onTimeout: () -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),

) {
    var webSocket: WebSocket? = null
    private var lastPongTime: Long = 0
    private var job: Job? = null

    private val tag = "nf_websocket_ping"
    private val pingMessage = "ECHO ping"
    private val running = AtomicBoolean(false)

    /**
     * Starts the ping loop. If already running, it resets and starts fresh.
     */
    fun start() {
        // The previous loop is cancelled and the flag cleared first, so the compareAndSet below
        // always succeeds. A second start restarts the loop rather than being skipped.
        job?.cancel()
        job = null
        running.set(false)
        Log.d(tag,"Ping monitoring stopped")

        if (!running.compareAndSet(false, true)) {
            Log.d(tag,"Ping monitoring already running, skipping start")
            return
        }

        Log.d(tag,"Starting ping monitoring system...")
        // Counting starts here, so the first ping goes out only after pingThresholdMs pass with no
        // pong.
        lastPongTime = TimeSource.clock.millis()

        job = scope.launch {
            while (isActive) {
                val now = TimeSource.now()
                val elapsedSincePong = now - lastPongTime

                // With defaults the loop wakes every 10 s (30 000 / 3). It pings once 30 s pass
                // without a pong and calls onTimeout after more than 300 000 ms. lastPongTime is
                // then reset, so onTimeout fires at most once per timeout window.
                if (elapsedSincePong > timeoutMs) {
                    Log.d(tag,"Ping timed out, reopening WebSocket")
                    onTimeout()
                    lastPongTime = now
                }

                // This uses the elapsed time measured before any reset, so a pass that timed out
                // still sends a ping.
                if (elapsedSincePong >= pingThresholdMs) {
                    sendPing()
                }

                delay(pingDelayMs)
            }
        }

    }

    /**
     * Sends a ping message to the WebSocket if it is connected.
     */
    private fun sendPing() {
        // A missing socket is only logged. The loop keeps running and tries again on its next
        // pass.
        if(webSocket == null){
            Log.w(tag,"Websocket not opened, unable to send ping!")
            return
        }
        Log.d(tag,"Sending ping")
        webSocket?.send(pingMessage)
    }

    /**
     * Records that a pong was received, keeping the connection alive.
     */
    fun recordPong() {
        lastPongTime = TimeSource.clock.millis()
    }
}
