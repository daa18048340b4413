package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** What the welcome screen logs: playing as a guest (start, success, failure), sign-in and the billboard being seen. */
interface WelcomeGuestCl {
    fun logPlayAsGuestSessionStart(): Long?
    fun logPlayAsGuestCSessionSuccessful(sessionId: Long?)
    fun logPlayAsGuestCSessionFailed(sessionId: Long?, errorCode: String)
    fun logSignIn()
    fun logBillboardImpression()
}

sealed interface WelcomeGuestClEvent : ClEvent {
    data object OnBillboardImpression : WelcomeGuestClEvent
}

class WelcomeGuestClImpl : WelcomeGuestCl {
    override fun logPlayAsGuestSessionStart(): Long? =
        Logger.startSession(Navigate(AppView.nonMemberHome, null, CommandValue.SubmitCommand, null))

    override fun logPlayAsGuestCSessionSuccessful(sessionId: Long?) {
        Logger.endSession(sessionId)
    }

    /** Ends the session as failed with the error code, or cancels it when it is no longer open. */
    override fun logPlayAsGuestCSessionFailed(sessionId: Long?, errorCode: String) {
        val session = Logger.getSession(sessionId)
        if (session != null) {
            Logger.endSession(ActionFailed(session, errorCode))
        } else {
            Logger.cancelSession(sessionId)
        }
    }

    override fun logSignIn() {
        Logger.endSession(Logger.startSession(Navigate(AppView.signInButton, AppView.nonMemberHome, null, null)))
    }

    override fun logBillboardImpression() {
        Logger.logEvent(Presented(AppView.nonMemberHome, true, null))
    }
}
