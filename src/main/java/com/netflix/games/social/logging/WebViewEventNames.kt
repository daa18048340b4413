package com.netflix.games.social.logging

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.games.cl.ClLogger
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewInitConfig
import com.netflix.games.social.ui.webview.WebViewRequest
import com.netflix.mediaclient.android.app.AppForegroundTracker
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceRegistry

/** What the social web view reports for client logging: its sessions, bridge messages, alerts and errors. */
interface WebViewEventListener {
    fun onSocialApiError(errorCode: Int)

    fun onUnrecoverableError(errorCode: Int)

    fun onError(errorCode: Int, details: Any?)

    /** Starts the set-up session of the page. */
    fun onInitialization(): Session

    fun onWebBridgeInit(webViewInitConfig: WebViewInitConfig)

    /** Starts the session of one openView request. */
    fun onOpenView(webViewRequest: WebViewRequest?): Session

    /** Starts the session of the screen being shown. */
    fun onWebViewPresented(): Session

    fun onSessionEnded(session: Session)

    fun onSessionCanceled(session: Session)

    fun onSessionFailed(session: Session)

    fun onSessionFailedWithCode(session: Session, errorCode: Int)

    fun onInitializationRestart(reason: WebViewEventLogger.RestartReason?)

    fun onAlertPresented(webViewAlert: WebViewAlert)

    fun onAlertPresented(id: Long)

    fun onAlertClosed(webViewAlert: WebViewAlert, alertType: AlertType)

    fun onBridgeMessageSent(messageId: String, bridgeMessage: WebViewRequest?)

    fun onBridgeMessageReceived(messageId: String)
}

/** A discrete client-logging event, under the name the web view's event logger logs it by. */
internal fun ClLogger.logDiscreteEvent(event: DiscreteEvent) = logEvent(event)

/** The platform's services, its app lifecycle and whether the app is in front, under the names the event logger reads. */
internal fun NetflixPlatformImpl.platformServices(): ServiceRegistry? = getServiceRegistry()

internal fun ServiceRegistry.appLifecycle(): AppForegroundTracker = getAppForegroundTracker()

internal fun AppForegroundTracker.isForeground(): Boolean = isInForeground()
