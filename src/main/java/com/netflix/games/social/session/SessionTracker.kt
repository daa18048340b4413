package com.netflix.games.social.session

import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.logging.WebViewEventListener
import com.netflix.games.social.logging.WebViewEventLogger
import com.netflix.games.social.ui.webview.WebViewAlert

/** Client-logging session of one social web view screen: started on open, stopped or finished on close, with its errors and alerts. */
interface SessionTracker {
    fun start(): Session

    fun stop(session: Session)

    fun finish(session: Session)

    fun trackError(code: Long)

    fun trackAlert(alert: WebViewAlert)
}

/**
 * The screen's tracker over the web view's client logging ([WebViewEventLogger]): the screen's
 * presentation session, and the errors and alerts the screen shows.
 */
class DefaultSessionTracker : SessionTracker {
    /** Why the web view was reset. */
    enum class ResetReason {
        NAVIGATED_HOME,
        DIALOG_ERROR_INIT,
        DIALOG_ERROR_BRIDGE,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE,
    }

    private val logger: WebViewEventListener by lazy { WebViewEventLogger() }

    override fun start(): Session = logger.onWebViewPresented()

    /** The screen closed normally. */
    override fun stop(session: Session) {
        logger.onSessionEnded(session)
    }

    /** The screen ended on an error: the session is cancelled. */
    override fun finish(session: Session) {
        logger.onSessionCanceled(session)
    }

    override fun trackError(code: Long) {
        if (code == 8001L) logger.onUnrecoverableError(8001) else logger.onError(code.toInt(), null)
    }

    override fun trackAlert(alert: WebViewAlert) {
        logger.onAlertPresented(alert)
    }
}
