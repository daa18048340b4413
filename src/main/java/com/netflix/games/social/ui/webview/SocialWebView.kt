/*
 * Keeps one WebView for the whole process that loads the social web page, talks to it through a
 * JavaScript bridge object, and reports its progress as a status StateFlow and a ViewEvent flow.
 * Setup starts from applyTimeouts or resetBridge. Each attempt installs a fresh JsBridge, fetches
 * an auto-login token, loads the URL built from that token and starts a timeout that retries setup
 * unless the page reports ready first. Retries are capped by retryCount, after which status
 * becomes ERROR. Once READY, callers send messages that run as evaluateJavascript calls on the
 * main thread, and telemetry sessions are opened, ended or interrupted as bridge callbacks arrive.
 */
package com.netflix.games.social.ui.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.telemetry.SocialLogger
import com.netflix.games.social.telemetry.SocialLoggerImpl
import com.netflix.games.social.ui.WebViewTimeouts
import com.netflix.games.social.ui.error.ErrorSource
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.WebViewUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.api.ResultStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Only one instance of WebView should be allocated for the process.
 */
class SharedSocialWebView private constructor(context: Context) :
    WebView(context), WebViewBridge {

    /**
     * Telemetry session for one setup attempt. Each setup restarts it, it ends when the page
     * reports ready, and it is failed when retries run out.
     */
    private var instanceSession: Session? = null
    /**
     * Last ID passed to initialize or sent by sendGameplaySessionId, kept so that an unchanged ID
     * is not sent again.
     */
    var gameplaySessionId: String? = null
    /**
     * Counts retries since the last resetBridge; retrySetup gives up once it reaches 2.
     */
    private var retryCount = 0
    /**
     * Bridge currently registered with the page; cleanup detaches this view's listeners from it
     * before a no-op bridge takes its place.
     */
    private var jsBridge: PageBridge? = null
    /**
     * Telemetry session for the latest user-facing request sent with isAsync set.
     */
    private var activeSession: Session? = null

    // Loading timeout; retries the setup unless the web bridge reports ready first.
    private var setupJob: Job? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; uncaught exceptions go to
     * exceptionHandler, which only logs them.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Being a StateFlow, tryEmit always succeeds here, and emitting the current value again
     * notifies nobody.
     */
    val status = MutableStateFlow(BridgeStatus.NONE)
    private val messenger: SocialLogger = SocialLoggerImpl()
    /**
     * With no replay, events emitted while nobody collects are lost; with one buffer slot and
     * DROP_OLDEST, tryEmit never fails and a slow collector gets the newest event.
     */
    private val events = MutableSharedFlow<ViewEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Replaced by applyTimeouts before setup starts; read again each time a timeout is computed.
     */
    private var timeouts = WebViewTimeouts()

    /**
     * Page lifecycle callbacks, attached to every new JsBridge and detached in cleanup.
     */
    private val webCallbacks = object : BridgeLifecycleListener {
        override fun onWebClientUnrecoverableError() {
            Log.d(logTag, "onWebClientUnrecoverableError _socialWebViewBridgeStatus ERROR")
            // Resets without retry and cancels the pending timeout, so no delayed retry follows
            // the error reported to collectors.
            resetBridge(
                false,
                SocialLoggerImpl.SetupReason.BRIDGE_UNRECOVERABLE_ERROR,
                errorCode = 8001
            )
            setupJob?.cancel()
            events.tryEmit(ViewEvent.Error(8001, ErrorSource.BRIDGE))
            interruptActiveSession()
        }

        override fun onWebElementReady() {
            Log.d(logTag, "onWebBridgeReady _socialWebViewBridgeStatus READY_FOR_INIT")
            // Cancelling the timeout stops the delayed retrySetup(8007); the page is now waiting
            // for initialize.
            setupJob?.cancel()
            status.tryEmit(BridgeStatus.READY_FOR_INIT)
        }

        override fun onWebReady() {
            Log.d(logTag, "onWebReady _socialWebViewBridgeStatus READY")
            status.tryEmit(BridgeStatus.READY)
            // A completed load closes the setup telemetry session as ended rather than failed.
            endInstanceSession()
        }
    }

    /**
     * Page events forwarded as ViewEvents; onShow ends and showAlert interrupts the action session
     * opened by sendMessage.
     */
    private val clientCallbacks = object : BridgeEventListener {
        override fun onInitialized() {
            events.tryEmit(ViewEvent.Initialized)
        }

        override fun onShow() {
            events.tryEmit(ViewEvent.Show)
            endActiveSession()
        }

        override fun showAlert(alert: WebViewAlert) {
            Log.d(logTag, "showAlert $alert")
            events.tryEmit(ViewEvent.ShowAlert(alert))
            interruptActiveSession()
        }

        override fun onReady() {
            events.tryEmit(ViewEvent.Ready)
        }

        override fun onRequestClose() {
            Log.e(logTag, "socialViewState: InitializationError")
            // Tears the bridge down without retrying and reports code 8000 both to telemetry and
            // to event collectors.
            resetBridge(
                false,
                SocialLoggerImpl.SetupReason.BRIDGE_INITIALIZATION_ERROR,
                errorCode = 8000
            )
            events.tryEmit(ViewEvent.Error(8000, ErrorSource.BRIDGE))
        }
    }

    init {
        Log.d(logTag, "init")
        WebViewUtils.configureSettings(settings)
        // The client only logs load failures through messenger; it neither retries nor changes
        // status.
        setWebViewClient(Client(messenger))
        setBackgroundColor(Color.TRANSPARENT)
    }

    class Client(private val bridge: SocialLogger) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Asks for window insets to be dispatched again once the page has loaded.
            view?.requestApplyInsets()
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            val url = request.url
            val code = error.errorCode
            val describe = error.description
            val message = "onReceivedError request=$url ERR=($code) $describe"
            bridge.logWebViewError(8010, message)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val message = "onReceivedHttpError code=${errorResponse.statusCode}"
            bridge.logWebViewError(8008, message)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default WebViewClient handling cancels the load on an SSL error; this override
            // only adds logging.
            super.onReceivedSslError(view, handler, error)
            val message = "onReceivedSslError code=$error"
            bridge.logWebViewError(8009, message)
        }
    }

    /**
     * A new handler is built on each read; it logs the throwable and does not rethrow it.
     */
    private val exceptionHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, throwable ->
            Log.d(logTag, "singleton social webview: $throwable")
        }

    private val webViewUrl: String
        get() {
            Log.d(logTag, "CONFIG: webViewUrl is: $WEB_VIEW_URL")
            return WEB_VIEW_URL
        }

    /**
     * Picks the forced or the normal setup timeout and converts seconds to milliseconds, so 15
     * becomes 15000.
     */
    private fun setupTimeoutMillis(force: Boolean): Long {
        val seconds = if (force) timeouts.forceSetupTimeoutSeconds else timeouts.setupTimeoutSeconds
        Log.d(logTag, "CONFIG: setupTimeout is: $seconds seconds")
        return seconds * 1000L
    }

    override fun viewEvents(): Flow<ViewEvent> {
        return events
    }

    override fun bridgeStatus(): StateFlow<BridgeStatus> = status

    private fun retrySetup(code: Int, source: ErrorSource = ErrorSource.INIT, force: Boolean = false) {
        // While retryCount is 0 or 1 another attempt is scheduled, so at most two retries follow a
        // reset. A failure after the second retry sets ERROR, emits the error event and fails the
        // setup session.
        if (retryCount >= 2) {
            Log.e(logTag, "retrySetup reached max times _socialWebViewBridgeStatus ERROR")
            status.tryEmit(BridgeStatus.ERROR)
            events.tryEmit(ViewEvent.Error(code, source))
            messenger.logBridgeError(code)
            instanceSession?.let {
                messenger.failSession(it, code)
                instanceSession = null
            }
            return
        }
        // cleanup sets status to NONE first, which lets setupWebViewInternal get past its
        // READY/LOADING guard; the delay scales with retryCount, so later retries wait longer.
        scope.launch(exceptionHandler) {
            cleanup()
            delay(retryDelayMillis(source) * retryCount)
            setupWebViewInternal(force)
        }
        // Incremented right after launching, so the check above counts scheduled retries, not
        // finished ones.
        retryCount++
    }

    private suspend fun setupWebViewInternal(force: Boolean = false) {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "setupWebViewInternal")
            // Blocks a second concurrent setup; a caller that wants a fresh setup must run cleanup
            // first, as retrySetup does.
            if (status.value == BridgeStatus.READY || status.value == BridgeStatus.LOADING) {
                Log.d(logTag, "bridge already ready or is in the process of loading")
                return@withContext
            }

            // Each attempt gets its own telemetry session, and any session left open by an earlier
            // attempt is cancelled.
            restartInstanceSession()

            val bridge = JsBridge()
            Log.d(
                bridge.logTag,
                "might have cleaned up and old bridge using new bridge _socialWebViewBridgeStatus NONE"
            )
            status.tryEmit(BridgeStatus.NONE)
            // Uses the same interface name as installNoOpBridge, so the newer object takes the
            // place of the no-op one.
            addJavascriptInterface(bridge, "nfandroid")
            bridge.addLifecycleListener(webCallbacks)
            bridge.addEventListener(clientCallbacks)
            Log.d(bridge.logTag, "new bridge $bridge")
            jsBridge = bridge
            // LOADING is set before the token request, so a concurrent setup call stops at the
            // guard.
            status.tryEmit(BridgeStatus.LOADING)
            // The token request runs on IO while this main-thread block stays suspended until it
            // returns.
            withContext(exceptionHandler + Dispatchers.IO) { createAutoLoginToken(force) }
        }
    }

    private suspend fun createAutoLoginToken(force: Boolean) {
        Log.d(logTag, "createAutoLoginToken")
        // No network counts as a NETWORK failure and goes through the same retry limit as the
        // other setup errors.
        if (!NetworkUtils.isConnected(context)) {
            Log.d(logTag, "createAutoLoginToken  result ERROR NO NETWORK")
            retrySetup(8006, ErrorSource.NETWORK)
            return
        }
        val result = SocialRepoProvider.socialRepo().createAutoLoginToken()
        if (result.status != ResultStatus.Ok) {
            Log.d(logTag, "createAutoLoginToken  result ERROR EXCEPTION")
            retrySetup(8004)
        } else {
            Log.d(logTag, "createAutoLoginToken  result OK")
            val url = WebViewUtils.buildUrl(
                webViewUrl,
                result.token,
                useFallback = false,
                gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId
            )
            // loadUrl and the timeout bookkeeping run on the main thread, where WebView calls must
            // be made.
            withContext(exceptionHandler + Dispatchers.Main) {
                Log.d(logTag, "load empty URL for webview init")
                loadUrl(url)
                setupJob?.cancel()
                // Launched as a child of this withContext block, which therefore stays suspended
                // until the timeout fires or the job is cancelled. Firing means no ready callback
                // arrived in time, so setup retries with code 8007.
                setupJob = launch(Dispatchers.Default) {
                    delay(setupTimeoutMillis(force))
                    retrySetup(8007)
                }
            }
        }
    }

    /**
     * Stops the page, detaches this view's listeners from the old bridge and installs a no-op
     * bridge, so callbacks from the old page can no longer change status or emit events.
     */
    suspend fun cleanup() {
        withContext(Dispatchers.Main) {
            Log.d(logTag, "cleanup _socialWebViewBridgeStatus NONE")
            status.tryEmit(BridgeStatus.NONE)
            jsBridge?.let {
                Log.d(logTag, "cleanup previous bridge $it")
                it.removeLifecycleListener(webCallbacks)
                it.removeEventListener(clientCallbacks)
            }
            installNoOpBridge()
            Log.d(logTag, "cleanup done")
        }
    }

    private fun installNoOpBridge() {
        stopLoading()
        val bridge = NoOpBridge()
        Log.d(logTag, "Setting no-op bridge $bridge")
        addJavascriptInterface(bridge, "nfandroid")
        jsBridge = bridge
    }

    /**
     * Cancelling before starting means at most one setup session is open at a time.
     */
    private fun restartInstanceSession() {
        instanceSession?.let {
            messenger.cancelSession(it)
            instanceSession = null
        }
        instanceSession = messenger.startInstanceSession()
    }

    private fun endInstanceSession() {
        instanceSession?.let {
            messenger.endSession(it)
            instanceSession = null
        }
    }

    private fun endActiveSession() {
        activeSession?.let {
            messenger.endSession(it)
            activeSession = null
        }
    }

    private fun interruptActiveSession() {
        activeSession?.let {
            messenger.interruptSession(it)
            activeSession = null
        }
    }

    /**
     * Stores the timeouts and starts setup without cleanup; if the bridge is already READY or
     * LOADING, nothing more happens.
     */
    override suspend fun applyTimeouts(timeouts: WebViewTimeouts) {
        this.timeouts = timeouts
        scope.launch(exceptionHandler) {
            Log.d(logTag, "setupWebView")
            setupWebViewInternal()
        }
    }

    /**
     * Clears the retry count and logs the reason. It then either schedules a retry with code 8005
     * or only tears the bridge down, logging errorCode when one is given.
     */
    override fun resetBridge(
        retry: Boolean,
        reason: SocialLoggerImpl.SetupReason,
        force: Boolean,
        errorCode: Int?
    ) {
        retryCount = 0
        messenger.logBridgeSetup(reason)
        if (retry) {
            retrySetup(8005, ErrorSource.INIT, force)
            return
        }
        scope.launch(exceptionHandler) {
            cleanup()
            errorCode?.let { messenger.logBridgeError(it) }
        }
    }

    override fun getId(): Int = R.id.social_webview

    /**
     * Sends only when READY and the ID differs from the stored one. A stored "a" with "a" returns
     * false, while a stored null lets even a null ID be sent. The ID is stored before the message
     * is queued.
     */
    override fun sendGameplaySessionId(sessionId: String?): Boolean {
        if (status.value != BridgeStatus.READY) {
            Log.d(logTag, "not sending gameplaySessionId, bridge not ready")
            return false
        }
        val current = gameplaySessionId
        if (current != null && current == sessionId) {
            Log.d(logTag, "not sending gameplaySessionId, current ID matches")
            return false
        }
        gameplaySessionId = sessionId
        Log.d(logTag, "sending new gameplaySessionId ($sessionId)")
        sendMessage(BridgeMessages.gameplaySessionId(sessionId), false, null)
        return true
    }

    override fun initialize(params: BridgeInitParams) {
        // Stored before sending, so sendGameplaySessionId will not send the same ID again.
        gameplaySessionId = params.gameplaySessionId
        sendMessage(BridgeMessages.initialize(params), false) {
            messenger.logInitialize(params)
        }
    }

    override fun sendJson(json: JSONObject) {
        sendMessage(BridgeMessages.fromJson(json), false, null)
    }

    /**
     * Show requests pass isAsync = true, which opens an action session for telemetry.
     */
    override fun showMenu() {
        sendMessage(BridgeMessages.showMenu(), true, null)
    }

    override fun showList() {
        sendMessage(BridgeMessages.showList(), true, null)
    }

    override fun onAlertAction(message: WebViewAlert, alertType: AlertType) {
        sendMessage(BridgeMessages.alertAction(alertType, message.alertId), false) {
            messenger.logAlertAction(message, alertType)
        }
    }

    override fun goBack() {
        sendMessage(BridgeMessages.goBack(), false, null)
    }

    override fun showSession(sessionId: String) {
        sendMessage(BridgeMessages.showSession(sessionId), true, null)
    }

    override fun showHome() {
        sendMessage(BridgeMessages.showHome(), true, null)
    }

    override fun showPage(page: String) {
        sendMessage(BridgeMessages.showPage(page), true, null)
    }

    override fun showItem(itemId: String) {
        sendMessage(BridgeMessages.showItem(itemId), true, null)
    }

    /**
     * Converts the configured seconds to milliseconds for the caller, so 30 becomes 30000.
     */
    override val loadingTimeout: Long
        get() {
            val seconds = timeouts.loadingTimeoutSeconds
            Log.d(logTag, "CONFIG: loadingTimeout is: $seconds seconds")
            return seconds * 1000L
        }

    private fun sendMessage(
        msg: BridgeMessages.BridgeMessage,
        isAsync: Boolean,
        onSent: (() -> Unit)?
    ) {
        // Every message is dispatched to the main thread for evaluateJavascript. onSent runs once
        // the script has been issued, not once the page has handled it.
        scope.launch(Dispatchers.Main) {
            if (isAsync) {
                // Opens an action session that onShow ends, or that an alert or unrecoverable
                // error interrupts. A session still open from an earlier request is cancelled.
                activeSession?.let { messenger.cancelSession(it) }
                activeSession = messenger.startActionSession(msg.action)
            }
            evaluateJavascript(msg.script, null)
            messenger.logMessageSent(msg.name, msg.action)
            onSent?.invoke()
        }
    }

    companion object : LogTagProvider("nf_SingletonWebView") {
        private const val WEB_VIEW_URL = "https://social.example/games/webview/1.10.2"

        @Volatile
        private var instance: SharedSocialWebView? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharedSocialWebView {
            return instance
                ?: synchronized(this) {
                    instance ?: SharedSocialWebView(MutableContextWrapper(context.applicationContext))
                        .also { instance = it }
                }
        }
    }
}
