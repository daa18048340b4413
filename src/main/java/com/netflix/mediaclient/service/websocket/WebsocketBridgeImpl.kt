/*
 * Keeps one authenticated OkHttp websocket open for the signed-in profile and reopens it after
 * closes, failures, network return, foregrounding and profile changes. Opening first fetches an
 * auth request on the IO coroutine scope, then stores a fresh socket together with the auth
 * payload, and onOpen sends that payload; the server's auth reply hands the connection state to
 * the connection policy, which also receives every other text message. Every listener callback
 * compares its socket with the current webSocket field and drops events from replaced sockets.
 * Delayed reconnects run on the handler, spaced by the opener's backoff, while a one-minute
 * attempt limiter turns surplus open attempts into backoff.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycleMonitor
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.AttemptLimiter
import com.netflix.mediaclient.util.NetworkUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebsocketBridgeImpl(
    private val context: Context,
    private val handler: Handler,
    wsUrl: String,
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent,
    private val appLifecycle: AppLifecycleMonitor,
    private val connectionPolicy: ConnectionPolicy,
    private val scopeContext: CoroutineContext = Dispatchers.IO + CoroutineName("WebsocketBridgeImpl"),
) : WebSocketListener(), WebsocketBridge, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Set only by NetworkListener; starting false makes the first onAvailable reset the state and
     * reconnect, and onLost arms it again.
     */
    private var networkAvailable = false

    private val TAG = "nf_websocket_ws"

    /**
     * 1000 is the websocket standard's normal-closure code.
     */
    private val closeCode = 1000
    /**
     * Compared against trimmed incoming text in onMessage.
     */
    private val closeMessage = "_CLOSE_"
    private val pingMessage = "ECHO ping"

    private val started = AtomicBoolean(false)

    private var lastBackoffMs = 0L
    private var retryCount = 1
    /**
     * The current socket, or null after closeSocket; callbacks use it as an identity check against
     * stale sockets.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set together with the socket in setAuthSocket, sent once in onOpen and cleared on every
     * close.
     */
    private var authPayload: String? = null
    private val socketOpener = WebSocketOpener(context, wsUrl, userAgent)
    /**
     * An expired ping timer closes with notify but without retry.
     */
    private val pingTimer = PingTimer(onExpired = {
        closeSocket("Ping", notify = true, retry = false)
    }, job = this)

    private val messageHandler = MessageHandler(userAgent, mslAgent)
    private val counter = MessageCounter()
    private val connectionState = WebsocketConnection.ConnectionState()
    private val userStatusListener = UserStatusHandler()
    private val retryLimiter = AttemptLimiter(windowMs = TimeUnit.MINUTES.toMillis(1))

    private val networkMonitor = NetworkMonitor()
    private val lifecycleListener = AppLifecycleListener()
    /**
     * At most one delayed reconnect is queued; scheduling a new one cancels this one.
     */
    private var pendingReconnect: Runnable? = null

    @Synchronized
    private fun closeSocket(reason: String, notify: Boolean, retry: Boolean) {
        Log.d(TAG, "Close websocket, caused by $reason")
        connectionState.recordClose(retry, notify)
        this.webSocket?.close(closeCode, reason)
        // Nulling the field here is why onClosed also accepts events when no socket is current.
        this.webSocket = null
        this.pingTimer.setSocket(null)
        this.authPayload = null
        this.connectionPolicy.onSocketClosed()
    }

    private fun scheduleBackoffReconnect() {
        // Once the backoff policy refuses, nothing is scheduled and only outside events such as
        // foregrounding or network return can reopen.
        if (!socketOpener.backoff().canRetry()) {
            Log.e(TAG, "Can not retry to reconnect anymore using backoff policy")
            return
        }
        // The delay is never shorter than the ping timeout, e.g. a backoff of 2,000 ms with a
        // 30,000 ms timeout waits 30,000 ms.
        val backoffMs = max(socketOpener.backoff().nextDelayMs(), pingTimer.timeoutMs)
        Log.d(TAG, "Reached max retry count for web socket, starting exponential backoff ($backoffMs ms)")
        scheduleReconnect(backoffMs)
    }

    private fun scheduleReconnect(delayMs: Long) {
        // A zero or negative delay schedules nothing.
        if (delayMs <= 0) {
            return
        }
        pendingReconnect?.let { handler.removeCallbacks(it) }
        pendingReconnect = Runnable {
            // Checked when the runnable fires, since another path may have opened a connection
            // during the wait.
            if (!connectionState.isOpenOrOpening()) {
                lastBackoffMs = TimeProvider.clock.nowMs()
                openWebSocket("retrying open after waiting $delayMs ms", false)
            } else {
                Log.d(TAG, "Connection already open or opening, skipping reconnection attempt")
            }
        }
        Log.d(TAG, "Scheduling reconnection attempt after $delayMs ms")
        pendingReconnect?.let { handler.postDelayed(it, delayMs) }
    }

    @Synchronized
    private fun setAuthSocket(payload: String) {
        // This method and onOpen both lock the bridge, so an onOpen for the new socket cannot read
        // webSocket or authPayload before both are assigned here.
        val nextSocket = socketOpener.open(listener = this)
        this.webSocket = nextSocket
        this.pingTimer.setSocket(nextSocket)
        this.authPayload = payload
    }

    @Synchronized
    private fun openWebSocket(cause: String, isRetry: Boolean) {
        Log.d(TAG, "openWebSocketConnection cause:$cause")
        // Nothing opens without an activated profile, including reconnects from backoff.
        if (!userAgent.isCurrentProfileActivated) {
            Log.d(TAG, "User is NOT logged in, do nothing")
            return
        }

        // Surplus attempts inside the limiter window are deferred to backoff instead of being
        // dropped.
        if (retryLimiter.isExhausted) {
            Log.i(TAG, "openWebSocketConnection:: skipping - too many attempts.")
            scheduleBackoffReconnect()
            return
        }

        if (connectionState.isOpenOrOpening()) {
            Log.d(TAG, "openWebSocketConnection skipping - openOrOpening")
            return
        }

        // Marked before the coroutine starts so concurrent callers see the opening state and skip.
        connectionState.markOpening(isRetry)
        launch {
            try {
                // When requestAuth yields null, no socket is created by this call.
                messageHandler.requestAuth()?.let {
                    val authPayload = messageHandler.toAuthPayload(it)
                    setAuthSocket(authPayload)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error occurred, retrying: ${e.message}")
                connectionState.onFailed()
                scheduleBackoffReconnect()
            }
        }
    }

    // **************************************************
    // Public API
    override fun start() {
        // A second call returns early, so listeners are registered once per instance.
        if (started.get()) {
            return
        }
        started.set(true)
        Log.d(TAG, "Start websocketBridge...")
        appLifecycle.addListener(lifecycleListener)
        UserStatusHandler.setBridge(this)
        userAgent.addListener(userStatusListener)
        networkMonitor.register(context = context, listener = NetworkListener())
        openWebSocket("onStart", false)
    }

    /**
     * Passes no retry flag, so the resulting onClosed does not reopen.
     */
    fun stop() {
        Log.d(TAG, "Stop websocket...")
        closeSocket("User logout", notify = false, retry = false)
    }

    fun onForeground() {
        // The state is reset before the checks, so retry bookkeeping from an earlier session does
        // not carry over.
        connectionState.reset()
        if (!userAgent.isCurrentProfileActivated) {
            Log.d(TAG, "User is NOT logged in, do nothing")
            return
        }

        if (connectionState.isOpenOrOpening()) {
            Log.d(TAG, "WebSocket is open or opening, noop")
            return
        }

        Log.d(TAG, "onForegrounding:: WebSocket is closed, reopen")
        // The ping timer is restarted before opening so a dead new socket is detected.
        pingTimer.start()
        openWebSocket("onForeground", false)
    }

    fun onBackground() {
        // The connection policy decides whether the socket survives backgrounding.
        if (connectionPolicy.keepOpenInBackground()) {
            Log.w(TAG, "onBackground:: not closing WS on background!")
            return
        }
        Log.d(TAG, "onBackground:: closing WS on background!")
        closeSocket("onBackground", notify = false, retry = false)
    }

    fun onProfileChange() {
        Log.d(TAG, "onProfileChange")
        pingTimer.start()
        // An open socket is closed with retry so onClosed reopens it with fresh auth for the new
        // profile; otherwise it opens directly.
        if (connectionState.isOpenOrOpening()) {
            closeSocket("onProfileChange", notify = true, retry = true)
        } else {
            pingTimer.start()
            openWebSocket("onProfileChange", false)
        }
    }

    /**
     * Reports the connection state's snapshot, not the MessageCounter field.
     */
    override fun messageCounter() = connectionState.snapshot()

    fun reconnect(cause: String) {
        pingTimer.start()
        openWebSocket(cause, false)
    }

    @Synchronized
    override fun sendMessage(message: String): Boolean {
        // Returns false when no socket is current.
        val result = webSocket?.send(message) ?: false
        Log.d(TAG, "sendMessage $result for $message")
        return result
    }

    // **************************************************
    // WebSocketListener interface

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // ignore callbacks from a websocket that is no longer the current one
        if (this.webSocket != webSocket) {
            Log.w(TAG, "onOpen:: Closed old websocket, ignore")
            return
        }

        // The auth payload is the first frame sent on a new socket.
        authPayload?.let {
            Log.d(TAG, "Sending auth payload")
            webSocket.send(it)
        }
        connectionState.onOpened()
        // A successful open restarts the backoff sequence from its first delay.
        socketOpener.backoff().reset()
        Log.d(TAG, "It took ${connectionState.openDurationMs()} ms to open connection")
    }

    /**
     * Not synchronized, unlike the other callbacks; the socket comparison still discards stale
     * sockets.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (this.webSocket != webSocket) {
            Log.w(TAG, "onMessage:: Closed old websocket, ignore")
            return
        }

        Log.d(TAG, "onMessage: $text")
        // Any text from the current socket, including a close request, counts as liveness for the
        // ping timer.
        pingTimer.resetTimer()
        val msg = text.trim()
        if (msg == closeMessage) {
            Log.w(TAG, "Received request from server to close connection!")
            counter.close += 1
            closeSocket("Closing on server request", true, false)
            return
        }

        if (msg == pingMessage) {
            Log.d(TAG, "Received response from server on sent ping!")
            counter.ping += 1
            return
        }

        // The auth check runs on the untrimmed text, unlike the close and ping checks above.
        if (messageHandler.isAuthResponse(text)) {
            Log.d(TAG, "Auth succeeded, let clients know")
            connectionState.onAuthenticated()
            connectionPolicy.onAuthenticated(connectionState)
            return
        }

        // Everything that is not a close request, a ping reply or an auth reply goes to the
        // policy.
        connectionPolicy.dispatch(text)
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (this.webSocket != webSocket) {
            Log.w(TAG, "onClosing:: Closed old websocket, ignore. Code: $code, reason: $reason")
            return
        }

        Log.d(TAG, "onClosing, code: $code, reason: $reason")
        // Only server-initiated closes act here; a close started by closeSocket has already
        // recorded its flags.
        if (!connectionState.isClosing()) {
            closeSocket("Close WebSocket by Server", true, false)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // A null field means closeSocket already dropped the socket, so its close event is still
        // handled.
        if (this.webSocket != null && this.webSocket != webSocket) {
            Log.w(TAG, "onClosed:: Closed old websocket, ignore")
            return
        }

        Log.d(TAG, "onClosed:: code: $code, reason: $reason")
        connectionState.onClosedEvent()
        // The decision comes from the flags recorded in closeSocket, e.g. retry true from
        // onProfileChange reopens, retry false from stop does not.
        if (connectionState.shouldReopen()) {
            Log.d(TAG, "Reopening connection when previous one is closed...")
            openWebSocket("Reopen onClosed", connectionState.reopenFlag())
        } else {
            Log.e(TAG, "Not reopening connection when previous one is closed!")
        }
    }

    @Synchronized
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (this.webSocket != webSocket) {
            Log.w(TAG, "onFailure:: Closed old websocket, ignore")
            return
        }

        Log.w(TAG, t, "onFailure:: code: ${response?.code}, msg: ${response?.message}")
        // The failure is recorded, then the socket closes without retry, so reconnects come only
        // from the branches below.
        connectionState.onFailed()
        closeSocket("onFailure", true, false)
        // Without network, NetworkListener.onAvailable performs the reconnect later.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.d(TAG, "onFailure:: no network. Not reconnecting.")
            return
        }

        val code = response?.code

        // Counted before the canRetry check below.
        connectionState.onRetryAttempt()

        if (code != 401) {
            Log.w(TAG, "Not 401, try to reconnect")
            // When retries are used up, an immediate open is attempted, which the attempt limiter
            // may still turn into backoff.
            if (!connectionState.canRetry()) {
                openWebSocket("reconnectOnFailure after max retries", false)
                return
            }

            if (!NetworkUtils.isNetworkAvailable(context)) {
                Log.d(TAG, "Network is NOT available, do not do exponential backoff. Try to reestablish network when it is available.")
                return
            }
            scheduleBackoffReconnect()
        } else {
            Log.d(TAG, "401, not authorized. Cookies are expired, refresh them")
            // A 401 opens at once without backoff; openWebSocket fetches a new auth request first.
            openWebSocket("reconnectAfterCookieRefresh", false)
        }
    }

    /**
     * Binary frames are not part of the protocol handled here and are only logged.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (this.webSocket != webSocket) {
            Log.w(TAG, "onMessage:: Closed old websocket, ignore")
            return
        }

        Log.w(TAG, "onMessage, bytes received ${bytes.hex()}, this should NOT happen!")
    }

    /**
     * close and ping are incremented in onMessage; equals and hashCode cover all three fields.
     */
    class MessageCounter(var close: Int = 0, var ping: Int = 0, @JvmField var other: Int = 0) {
        companion object {
            const val LIMIT = 8
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageCounter) return false
            if (close != other.close) return false
            if (ping != other.ping) return false
            return this.other == other.other
        }

        override fun hashCode(): Int {
            var result = close.hashCode()
            result = 31 * result + ping.hashCode()
            result = 31 * result + other.hashCode()
            return result
        }

        override fun toString(): String {
            return "MessageCounter(close=$close, ping=$ping, other=$other)"
        }
    }

    inner class NetworkListener : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Only the change from unavailable triggers a reset and reconnect; further onAvailable
            // calls are ignored until onLost.
            if (!networkAvailable) {
                networkAvailable = true
                connectionState.reset()
                Log.w(TAG, "Internet connection is available, websocket?")
                if (userAgent.isCurrentProfileActivated) {
                    reconnect("connectivity available & isCurrentProfileActivated")
                }
            }
        }

        override fun onLost(network: Network) {
            Log.w(TAG, "Internet connection is lost")
            networkAvailable = false
            // Closing without retry avoids reconnect loops while offline.
            closeSocket("Network lost", notify = false, retry = false)
        }
    }

    /**
     * Forwards app lifecycle events to the bridge's public handlers.
     */
    private inner class AppLifecycleListener : AppLifecycleMonitor.Listener {
        override fun onForeground(activity: AppLifecycleMonitor) {
            this@WebsocketBridgeImpl.onForeground()
        }

        override fun onBackground(activity: AppLifecycleMonitor) {
            Log.d(TAG, "onBackground:: received")
            this@WebsocketBridgeImpl.onBackground()
        }
    }
}
