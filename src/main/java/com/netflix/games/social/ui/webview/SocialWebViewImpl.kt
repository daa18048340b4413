package com.netflix.games.social.ui.webview

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.netflix.games.social.session.DefaultSessionTracker
import com.netflix.games.social.ui.error.ErrorType
import com.netflix.games.social.ui.viewmodel.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.markRenderComplete
import kotlinx.coroutines.channels.BufferOverflow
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
 * The one web view of the process that shows the social pages. The page talks back through the
 * script interface "socialBridge": ready, rendered, renderFailed, close, exit, home, alert(json).
 */
class SocialWebViewImpl private constructor(context: MutableContextWrapper) : WebView(context), SocialWebView {
    private val state = MutableStateFlow(BridgeState.NONE)
    private val events = MutableSharedFlow<WebViewEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val main = Handler(Looper.getMainLooper())
    private var pendingView: (() -> Unit)? = null
    private var gamePlaySessionId: String? = null

    init {
        addJavascriptInterface(Bridge(), "socialBridge")
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    Log.e(TAG, "page load failed (${error.errorCode}) ${error.description}")
                    state.value = BridgeState.ERROR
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
            val params = playerId?.let { com.netflix.android.org.json.JSONObject().put("playerId", it) }
            evaluateJavascript("openView(${OpenViewParams(screenOf(view), params)})", null)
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
        evaluateJavascript("onAlertAction(${alert.alertId}, '${type.name}')", null)
    }

    override fun setGamePlaySessionId(id: String?) {
        gamePlaySessionId = id
        if (state.value == BridgeState.READY) sendSessionId()
    }

    override fun reset(clearSession: Boolean, reason: DefaultSessionTracker.ResetReason, forceReload: Boolean, errorCode: Int?) {
        Log.d(TAG, "reset reason=$reason errorCode=$errorCode clearSession=$clearSession")
        pendingView = null
        if (clearSession) clearHistory()
        state.value = BridgeState.NONE
        if (forceReload) loadPage()
    }

    private fun loadPage() {
        state.value = BridgeState.LOADING
        loadUrl(pageUrl())
    }

    private fun sendSessionId() {
        evaluateJavascript("setGamePlaySessionId(${org.json.JSONObject.quote(gamePlaySessionId ?: "")})", null)
    }

    private fun screenOf(view: SocialView): WebViewScreen = when (view) {
        WebViewPage.HOME, WebViewPage.FRIENDS_LIST -> WebViewScreen.FRIENDS_LIST
        WebViewPage.PLAYER_ACTION -> WebViewScreen.ACTION_SHEET
        WebViewPage.BLOCK_PLAYER -> WebViewScreen.BLOCK_PLAYER_SHEET
        WebViewPage.REPORT_PLAYER -> WebViewScreen.REPORT_PLAYER_SHEET
        WebViewPage.PRIVACY_SETTINGS -> WebViewScreen.PRIVACY_SETTINGS
        WebViewPage.BLOCKED_PLAYERS -> WebViewScreen.BLOCKED_LIST
    }

    /** Calls from the page arrive on a binder thread; they are handled on the main thread. */
    private inner class Bridge {
        @JavascriptInterface
        fun ready() = main.post {
            state.value = BridgeState.READY
            sendSessionId()
            pendingView?.also { pendingView = null }?.invoke()
        }

        @JavascriptInterface
        fun rendered() { events.tryEmit(WebViewEvent.Rendered) }

        @JavascriptInterface
        fun renderFailed() { events.tryEmit(WebViewEvent.RenderFailed) }

        @JavascriptInterface
        fun close() { events.tryEmit(WebViewEvent.Dismissed) }

        @JavascriptInterface
        fun exit() { events.tryEmit(WebViewEvent.ExitRequested) }

        @JavascriptInterface
        fun home() { events.tryEmit(WebViewEvent.NavigatedHome) }

        @JavascriptInterface
        fun error(code: Int) = main.post {
            state.value = BridgeState.ERROR
            events.tryEmit(WebViewEvent.BridgeError(ErrorType.BRIDGE, code))
        }

        @JavascriptInterface
        fun alert(json: String) {
            val alert = Gson().fromJson(json, WebViewAlert::class.java).apply { alertAsString = json }
            events.tryEmit(WebViewEvent.AlertRequested(alert))
        }
    }

    companion object {
        private const val TAG = "nf_SocialWebViewImpl"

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
