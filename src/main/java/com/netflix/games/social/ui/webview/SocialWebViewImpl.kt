package com.netflix.games.social.ui.webview

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.WebViewEventListener
import com.netflix.games.social.logging.WebViewEventLogger
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.games.social.ui.error.ErrorType
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.markRenderComplete
import com.netflix.mediaclient.util.WebUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The social web pages the activity opens (the same pages as WebViewPage). */
typealias SocialView = WebViewPage

/** The script bridge's state (the same states as WebViewState). */
typealias BridgeState = WebViewState

/** The end of the screen's render navigation session: the QoE render mark. */
internal fun Activity.endRenderNavigationLevelSession(reason: RenderCompletionReason) = markRenderComplete(reason)

/** The shared social web view as its activity and view model use it. */
interface SocialWebView {
    fun getBridgeState(): StateFlow<BridgeState>

    fun events(): Flow<WebViewEvent>

    fun loadView(view: SocialView, playerId: String?)

    fun goBack()

    suspend fun handleAlertAction(alert: WebViewAlert, type: AlertType)

    fun setGamePlaySessionId(id: String?)

    fun reset(clearSession: Boolean, reason: DefaultSessionTracker.ResetReason, forceReload: Boolean, errorCode: Int?)
}

/**
 * The one web view of the process that shows the social pages. The page talks back through its
 * script bridge ([SocialWebBridge], under the name "nfandroid"): webBridgeReady asks for the init
 * config, webReady opens the waiting view, viewReady means it is drawn; closeWebView, goToGame,
 * showAlert, initializationError and unrecoverableError are handed to the activity as events.
 * Scripts to the page are built by [WebBridgeHelper]; [WebViewEventLogger] logs the set-up and view
 * sessions, the bridge messages and alert actions (the activity's session tracker logs the errors
 * and alerts it shows).
 */
class SocialWebViewImpl private constructor(context: MutableContextWrapper) :
    WebView(context), SocialWebView, BridgeListener, WebViewListener {
    private val state = MutableStateFlow(BridgeState.NONE)
    private val events = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var pendingView: (() -> Unit)? = null
    private var gamePlaySessionId: String? = null
    private var bridge: WebBridgeCallbacks = NoOpWebBridge()
    private val eventLogger: WebViewEventListener by lazy { WebViewEventLogger() }
    private var initSession: Session? = null
    private var viewSession: Session? = null
    private var pageLoadJob: Job? = null

    /** The social UI agent in its web view mode: it gives each page load its auto-login token and sends the init config. */
    @Volatile
    var bridgeHost: SocialBridgeHost? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    Log.e(TAG, "page load failed (${error.errorCode}) ${error.description}")
                    state.value = BridgeState.ERROR
                    failSessions(8010)
                    events.tryEmit(WebViewEvent.BridgeError(ErrorType.NETWORK, 8010))
                }
            }
        }
    }

    override fun getBridgeState(): StateFlow<BridgeState> = state

    override fun events(): Flow<WebViewEvent> = events

    /** Opens [view] once the page is ready; until then the latest request waits and the spinner shows. */
    override fun loadView(view: SocialView, playerId: String?) {
        val open: () -> Unit = {
            val message = messageFor(view, playerId)
            viewSession?.let(eventLogger::onSessionCanceled)
            viewSession = eventLogger.onOpenView(message.openViewParams)
            send(message)
            events.tryEmit(WebViewEvent.Loaded)
            Unit
        }
        events.tryEmit(WebViewEvent.Loading)
        if (state.value == BridgeState.READY) {
            open()
        } else {
            pendingView = open
            if (state.value == BridgeState.NONE || state.value == BridgeState.ERROR) loadPage()
        }
    }

    override suspend fun handleAlertAction(alert: WebViewAlert, type: AlertType) {
        send(WebBridgeHelper.onAlertClose(type, alert.alertId))
        eventLogger.onAlertClosed(alert, type)
    }

    /** Back goes through the page's own history. */
    override fun goBack() {
        send(WebBridgeHelper.goBack())
    }

    override fun setGamePlaySessionId(id: String?) {
        gamePlaySessionId = id
        if (state.value == BridgeState.READY) send(WebBridgeHelper.onGameplaySessionIdChange(id))
    }

    override fun reset(clearSession: Boolean, reason: DefaultSessionTracker.ResetReason, forceReload: Boolean, errorCode: Int?) {
        Log.d(TAG, "reset reason=$reason errorCode=$errorCode clearSession=$clearSession")
        eventLogger.onInitializationRestart(WebViewEventLogger.RestartReason.valueOf(reason.name))
        pendingView = null
        if (clearSession) clearHistory()
        // Late calls from the old page reach the no-op bridge only.
        pageLoadJob?.cancel()
        pageLoadJob = null
        stopLoading()
        install(NoOpWebBridge())
        state.value = BridgeState.NONE
        if (forceReload) loadPage()
    }

    private fun loadPage() {
        install(SocialWebBridge().also {
            it.addBridgeListener(this)
            it.addWebViewListener(this)
        })
        state.value = BridgeState.LOADING
        initSession?.let(eventLogger::onSessionCanceled)
        initSession = eventLogger.onInitialization()
        val host = bridgeHost ?: return loadUrl(pageUrl())
        pageLoadJob?.cancel()
        pageLoadJob = MainScope().launch {
            val token = withContext(Dispatchers.IO) { host.autoLoginToken() }?.takeIf { it.isNotEmpty() }
            loadUrl(WebUtils.buildUrl(pageUrl(), nftoken = token, gameplaySessionId = gamePlaySessionId))
        }
    }

    /** Unhooks the current bridge and puts [next] in its place under the name the page calls. */
    private fun install(next: WebBridgeCallbacks) {
        bridge.onBuild(this)
        bridge.onLatestDiff(this)
        bridge = next
        addJavascriptInterface(next, BRIDGE_NAME)
    }

    private fun send(message: WebBridgeHelper.BridgeMessage) {
        Log.d(TAG, "send ${message.command}")
        evaluateJavascript(message.script, null)
        eventLogger.onBridgeMessageSent(message.command, message.openViewParams)
    }

    private fun messageFor(view: SocialView, playerId: String?): WebBridgeHelper.BridgeMessage = when (view) {
        WebViewPage.HOME, WebViewPage.FRIENDS_LIST -> WebBridgeHelper.openFriendsList()
        WebViewPage.PLAYER_ACTION -> WebBridgeHelper.openSocialActionSheet(requireNotNull(playerId))
        WebViewPage.BLOCK_PLAYER -> WebBridgeHelper.openBlockPlayerSheet(requireNotNull(playerId))
        WebViewPage.REPORT_PLAYER -> WebBridgeHelper.openReportPlayerSheet(requireNotNull(playerId))
        WebViewPage.PRIVACY_SETTINGS -> WebBridgeHelper.openPrivacySettings()
        WebViewPage.BLOCKED_PLAYERS -> WebBridgeHelper.openBlockedPlayers()
    }

    /** The init config: the current game (from the SDK config agent, when known) and the game-play session. */
    private fun initConfig(): WebBridgeConfig {
        val configAgent = NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.agents
            ?.getAgent(SdkConfigAgent::class.java) as? SdkConfigAgent
        return WebBridgeConfig(configAgent?.getCompositeStatus()?.getGameId(), null, null, emptyList(), gamePlaySessionId)
    }

    // The bridge calls these on the main thread.
    override fun onBridgeReady() {
        state.value = BridgeState.READY_FOR_INIT
        if (bridgeHost == null) sendBridgeConfig(initConfig())
    }

    fun sendInitConfig(config: InitConfig) = sendBridgeConfig(config.bridgeConfig())

    private fun sendBridgeConfig(config: WebBridgeConfig) {
        send(WebBridgeHelper.init(config))
        eventLogger.onWebBridgeInit(config)
    }

    override fun onWebReady() {
        state.value = BridgeState.READY
        initSession?.also { initSession = null }?.let(eventLogger::onSessionEnded)
        send(WebBridgeHelper.onGameplaySessionIdChange(gamePlaySessionId))
        pendingView?.also { pendingView = null }?.invoke()
    }

    override fun onUnrecoverableError() {
        state.value = BridgeState.ERROR
        failSessions(8001)
        events.tryEmit(WebViewEvent.BridgeError(ErrorType.BRIDGE, 8001))
    }

    override fun onInitializationError() {
        state.value = BridgeState.ERROR
        failSessions(8000)
        events.tryEmit(WebViewEvent.BridgeError(ErrorType.BRIDGE, 8000))
    }

    override fun onViewReady() {
        viewSession?.also { viewSession = null }?.let(eventLogger::onSessionEnded)
        events.tryEmit(WebViewEvent.Rendered)
    }

    override fun onCloseWebView() {
        events.tryEmit(WebViewEvent.Dismissed)
    }

    override fun onGoToGame() {
        events.tryEmit(WebViewEvent.ExitRequested)
    }

    override fun onAlert(alert: WebViewAlert) {
        events.tryEmit(WebViewEvent.AlertRequested(alert))
    }

    private fun failSessions(code: Int) {
        initSession?.also { initSession = null }?.let { eventLogger.onSessionFailedWithCode(it, code) }
        viewSession?.also { viewSession = null }?.let { eventLogger.onSessionFailedWithCode(it, code) }
    }

    companion object {
        private const val TAG = "nf_SocialWebViewImpl"

        /** The name the page calls the native bridge by. */
        private const val BRIDGE_NAME = "nfandroid"

        /** The social pages' address; the setting nfg.social.webview.url points it elsewhere (e.g. at this machine). */
        private const val WEB_VIEW_URL = "https://social.example/games/webview/1.10.2"

        private fun pageUrl(): String = System.getProperty("nfg.social.webview.url") ?: WEB_VIEW_URL

        @Volatile
        private var instance: SocialWebViewImpl? = null

        /** The shared instance, over a MutableContextWrapper of the application context (the activity swaps the base in and out). */
        @JvmStatic
        @Synchronized
        fun obtain(context: Context): SocialWebViewImpl =
            instance ?: SocialWebViewImpl(MutableContextWrapper(context.applicationContext)).also { instance = it }
    }
}
