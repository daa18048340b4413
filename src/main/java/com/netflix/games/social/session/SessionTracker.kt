package com.netflix.games.social.session

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.Session
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.mediaclient.Log

/** Client-logging session of one social web view screen: started on open, stopped or finished on close, with its errors and alerts. */
interface SessionTracker {
    fun start(): Session

    fun stop(session: Session)

    fun finish(session: Session)

    fun trackError(code: Long)

    fun trackAlert(alert: WebViewAlert)
}

class DefaultSessionTracker : SessionTracker {
    /** Why the web view was reset. */
    enum class ResetReason {
        NAVIGATED_HOME,
        DIALOG_ERROR_INIT,
        DIALOG_ERROR_BRIDGE,
        ON_START_BRIDGE_IN_ERROR_STATE,
    }

    override fun start(): Session = Session().also { Logger.startSession(it) }

    /** The screen closed normally. */
    override fun stop(session: Session) {
        Logger.endSession(session.id)
    }

    /** The screen ended on an error: the session is cancelled. */
    override fun finish(session: Session) {
        Logger.cancelSession(session.id)
    }

    override fun trackError(code: Long) {
        Log.d(TAG, "social web view error $code")
    }

    override fun trackAlert(alert: WebViewAlert) {
        Log.d(TAG, "social web view alert ${alert.alertId}")
    }

    private companion object {
        const val TAG = "nf_SocialWebViewSession"
    }
}
