package com.netflix.games.social.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.games.social.telemetry.SocialLoggerImpl
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.WebViewTimeouts
import com.netflix.games.social.ui.error.ErrorSource
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** The shared social web view (SharedSocialWebView) as its screens drive it. */
interface WebViewBridge {
    fun viewEvents(): Flow<ViewEvent>

    fun bridgeStatus(): StateFlow<BridgeStatus>

    /** Takes the timeouts and starts setting up the page. */
    suspend fun applyTimeouts(timeouts: WebViewTimeouts)

    fun resetBridge(retry: Boolean, reason: SocialLoggerImpl.SetupReason, force: Boolean = false, errorCode: Int? = null)

    fun getId(): Int

    fun sendGameplaySessionId(sessionId: String?): Boolean

    fun initialize(params: BridgeInitParams)

    fun sendJson(json: JSONObject)

    fun showMenu()

    fun showList()

    fun onAlertAction(message: WebViewAlert, alertType: AlertType)

    fun goBack()

    fun showSession(sessionId: String)

    fun showHome()

    fun showPage(page: String)

    fun showItem(itemId: String)

    /** How long a view may take to open, in milliseconds. */
    val loadingTimeout: Long
}

/** What the shared social web view tells its screen. */
sealed class ViewEvent {
    data class Error(val code: Int, val source: ErrorSource) : ViewEvent()

    data object Initialized : ViewEvent()

    data object Show : ViewEvent()

    data class ShowAlert(val alert: WebViewAlert) : ViewEvent()

    data object Ready : ViewEvent()
}

/** The page's own state, as the page bridge reports it (its BridgeListener calls). */
interface BridgeLifecycleListener {
    fun onWebClientUnrecoverableError()

    fun onWebElementReady()

    fun onWebReady()
}

/** What the page asks of its screen, as the page bridge reports it (its WebViewListener calls). */
interface BridgeEventListener {
    fun onInitialized()

    fun onShow()

    fun showAlert(alert: WebViewAlert)

    fun onReady()

    fun onRequestClose()
}

/** The object the page calls as "nfandroid", as the shared web view unhooks it. */
interface PageBridge {
    fun removeLifecycleListener(listener: BridgeLifecycleListener) {}

    fun removeEventListener(listener: BridgeEventListener) {}
}

/** The bridge that ignores the page during cleanup. */
typealias NoOpBridge = NoOpWebBridge

/** The init config the page gets. */
typealias BridgeInitParams = WebBridgeConfig

/**
 * The page's script bridge ([SocialWebBridge]) with the shared web view's listeners: webBridgeReady,
 * webReady and unrecoverableError go to the lifecycle listeners; viewReady (the view is drawn),
 * showAlert, initializationError and webReady go to the event listeners.
 */
class JsBridge : LogTag("nf_JsBridge"), PageBridge {
    private val bridge = SocialWebBridge()
    private val lifecycle = HashMap<BridgeLifecycleListener, BridgeListener>()
    private val events = HashMap<BridgeEventListener, WebViewListener>()

    fun addLifecycleListener(listener: BridgeLifecycleListener) {
        val hook = object : BridgeListener {
            override fun onBridgeReady() = listener.onWebElementReady()

            override fun onWebReady() = listener.onWebReady()

            override fun onUnrecoverableError() = listener.onWebClientUnrecoverableError()
        }
        lifecycle[listener] = hook
        bridge.addBridgeListener(hook)
    }

    fun addEventListener(listener: BridgeEventListener) {
        val hook = object : WebViewListener, BridgeListener {
            override fun onCloseWebView() = Unit

            override fun onGoToGame() = Unit

            override fun onInitializationError() = listener.onRequestClose()

            override fun onAlert(alert: WebViewAlert) = listener.showAlert(alert)

            override fun onViewReady() = listener.onShow()

            override fun onBridgeReady() = listener.onInitialized()

            override fun onWebReady() = listener.onReady()

            override fun onUnrecoverableError() = Unit
        }
        events[listener] = hook
        bridge.addWebViewListener(hook)
        bridge.addBridgeListener(hook)
    }

    override fun removeLifecycleListener(listener: BridgeLifecycleListener) {
        lifecycle.remove(listener)?.let(bridge::removeBridgeListener)
    }

    override fun removeEventListener(listener: BridgeEventListener) {
        events.remove(listener)?.let {
            bridge.removeWebViewListener(it)
            bridge.removeBridgeListener(it as BridgeListener)
        }
    }

    @JavascriptInterface
    fun closeWebView() = bridge.closeWebView()

    @JavascriptInterface
    fun goToGame() = bridge.goToGame()

    @JavascriptInterface
    fun initializationError() = bridge.initializationError()

    @JavascriptInterface
    fun showAlert(alertObject: String) = bridge.showAlert(alertObject)

    @JavascriptInterface
    fun unrecoverableError() = bridge.unrecoverableError()

    @JavascriptInterface
    fun viewReady() = bridge.viewReady()

    @JavascriptInterface
    fun webBridgeReady() = bridge.webBridgeReady()

    @JavascriptInterface
    fun webReady() = bridge.webReady()
}

/** The scripts the shared web view sends the page ([WebBridgeHelper]'s), with their names and view requests. */
object BridgeMessages {
    class BridgeMessage(val script: String, val name: String, val action: WebViewRequest?)

    private fun of(message: WebBridgeHelper.BridgeMessage) =
        BridgeMessage(message.script, message.command, message.openViewParams)

    fun gameplaySessionId(sessionId: String?) = of(WebBridgeHelper.onGameplaySessionIdChange(sessionId))

    fun initialize(params: BridgeInitParams) = of(WebBridgeHelper.init(params))

    fun fromJson(json: JSONObject) = of(WebBridgeHelper.onNrtsEvent(json))

    fun alertAction(alertType: AlertType, alertId: Number?) = of(WebBridgeHelper.onAlertClose(alertType, alertId))

    fun goBack() = of(WebBridgeHelper.goBack())

    /** The social menu's settings page. */
    fun showMenu() = of(WebBridgeHelper.openPrivacySettings())

    fun showList() = of(WebBridgeHelper.openFriendsList())

    fun showHome() = of(WebBridgeHelper.openFriendsList())

    /** A player's action sheet. */
    fun showSession(playerId: String) = of(WebBridgeHelper.openSocialActionSheet(playerId))

    fun showItem(playerId: String) = of(WebBridgeHelper.openSocialActionSheet(playerId))

    /** A page with no player, by its WebViewPage name; an unknown name opens the friends list. */
    fun showPage(page: String) = of(
        when (WebViewPage.entries.firstOrNull { it.name == page }) {
            WebViewPage.PRIVACY_SETTINGS -> WebBridgeHelper.openPrivacySettings()
            WebViewPage.BLOCKED_PLAYERS -> WebBridgeHelper.openBlockedPlayers()
            else -> WebBridgeHelper.openFriendsList()
        }
    )
}

/** The wait before setting the page up again after a failure from [source] (times the retry count). */
internal fun retryDelayMillis(source: ErrorSource): Long = timeoutFor(source)

/** A web view auto-login token of the current profile. */
suspend fun SocialRepo.createAutoLoginToken(): CreateAutoLoginTokenRequest.Result = createWebViewAutoLoginToken()

/** The timeouts as the shared web view reads them (WebViewTimeouts = WebViewConfig): setting up the page in the background. */
val WebViewConfig.setupTimeoutSeconds: Int get() = backgroundSetupTimeoutSeconds

/** Setting up the page when a view is asked for now. */
val WebViewConfig.forceSetupTimeoutSeconds: Int get() = openViewSetupTimeoutSeconds

/** Opening a view on a set-up page. */
val WebViewConfig.loadingTimeoutSeconds: Int get() = openViewTimeoutSeconds
