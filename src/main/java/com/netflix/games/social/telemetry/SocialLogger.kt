/*
 * Forwards the social web view's logging calls to a WebViewEventListener, a new WebViewEventLogger
 * by default, with no state of its own. The start methods return the Session that endSession,
 * cancelSession, interruptSession or failSession later takes. Instance sessions cover set-up, and
 * action sessions cover one requested view.
 */
package com.netflix.games.social.telemetry

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.WebViewEventListener
import com.netflix.games.social.logging.WebViewEventLogger
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.BridgeInitParams
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewRequest

/** The shared social web view's logging: its set-up and action sessions, bridge messages and errors. */
interface SocialLogger {
    /**
     * Logged as the listener's initialization event; close the returned session with one of the
     * four closing methods.
     */
    fun startInstanceSession(): Session

    /**
     * A null action is passed on as is.
     */
    fun startActionSession(action: WebViewRequest?): Session

    fun endSession(session: Session)

    fun cancelSession(session: Session)

    /**
     * Records the session as failed without an error code, unlike failSession.
     */
    fun interruptSession(session: Session)

    fun failSession(session: Session, code: Int)

    fun logBridgeSetup(reason: SocialLoggerImpl.SetupReason)

    /**
     * Logged as an unrecoverable error, whereas logWebViewError logs an ordinary error with its
     * message.
     */
    fun logBridgeError(code: Int)

    fun logWebViewError(code: Int, message: String)

    fun logInitialize(params: BridgeInitParams)

    fun logMessageSent(name: String, action: WebViewRequest?)

    /**
     * Logs the alert's closing together with alertType.
     */
    fun logAlertAction(alert: WebViewAlert, alertType: AlertType)
}

/** [SocialLogger] over the web view's event logger. */
class SocialLoggerImpl(private val logger: WebViewEventListener = WebViewEventLogger()) : SocialLogger {

    /** Why the bridge is set up again: the event logger's restart reasons. */
    typealias SetupReason = WebViewEventLogger.RestartReason

    override fun startInstanceSession(): Session = logger.onInitialization()

    override fun startActionSession(action: WebViewRequest?): Session = logger.onOpenView(action)

    override fun endSession(session: Session) = logger.onSessionEnded(session)

    override fun cancelSession(session: Session) = logger.onSessionCanceled(session)

    override fun interruptSession(session: Session) = logger.onSessionFailed(session)

    override fun failSession(session: Session, code: Int) = logger.onSessionFailedWithCode(session, code)

    /**
     * The reason values are the event logger's RestartReason constants.
     */
    override fun logBridgeSetup(reason: SetupReason) =
        logger.onInitializationRestart(reason)

    override fun logBridgeError(code: Int) = logger.onUnrecoverableError(code)

    override fun logWebViewError(code: Int, message: String) = logger.onError(code, message)

    override fun logInitialize(params: BridgeInitParams) = logger.onWebBridgeInit(params)

    override fun logMessageSent(name: String, action: WebViewRequest?) = logger.onBridgeMessageSent(name, action)

    override fun logAlertAction(alert: WebViewAlert, alertType: AlertType) = logger.onAlertClosed(alert, alertType)
}
