/*
 * AccountTransferClImpl sends every event through Logger on the nonMemberHome app view. The start
 * methods open a Navigate session and return Logger's track id. The screen must hold that id and
 * hand it to the matching success, failure or back-end method, which closes that same session.
 * Selections and presentations are single events with no session.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate

/**
 * What the account-transfer screen logs: the progress chosen, the confirmation dialog shown and
 * left, and the continue/back/merge navigations (each a session: started, then ended as done or
 * failed with the error code).
 */
interface AccountTransferCl {
    fun logSelectedMemberProgress()
    fun logSelectedGuestProgress()
    fun logPresentationConfirmationStart()
    fun logPresentationConfirmationEnd()
    fun logNavigateConfirmationContinue(): Long?
    fun logNavigateConfirmationContinueSuccess(trackId: Long?)
    fun logNavigateConfirmationContinueFailure(trackId: Long?, errorCode: String)
    fun logNavigateConfirmationBackStart(): Long?
    fun logNavigateConfirmationBackEnd(trackId: Long?)
    fun logNavigateMergeContinue(): Long?
    fun logNavigateMergeContinueSuccess(trackId: Long?)
    fun logNavigateMergeContinueFailure(trackId: Long?, errorCode: String)
    fun logNavigateBack()
}

class AccountTransferClImpl : AccountTransferCl {
    /**
     * Member and guest choices log the identical SelectCommand event, so the log does not tell
     * them apart.
     */
    override fun logSelectedMemberProgress() = select()
    override fun logSelectedGuestProgress() = select()

    /**
     * The Boolean is true here, when the dialog is shown, and false in
     * logPresentationConfirmationEnd.
     */
    override fun logPresentationConfirmationStart() {
        Logger.logEvent(Presented(AppView.nonMemberHome, true, null))
    }

    override fun logPresentationConfirmationEnd() {
        Logger.logEvent(Presented(AppView.nonMemberHome, false, null))
    }

    /**
     * Confirmation continue and merge continue both open a SubmitCommand navigation and end the
     * same way.
     */
    override fun logNavigateConfirmationContinue(): Long? = start(CommandValue.SubmitCommand)
    override fun logNavigateConfirmationContinueSuccess(trackId: Long?) = end(trackId)
    override fun logNavigateConfirmationContinueFailure(trackId: Long?, errorCode: String) = fail(trackId, errorCode)
    override fun logNavigateConfirmationBackStart(): Long? = start(CommandValue.BackCommand)
    override fun logNavigateConfirmationBackEnd(trackId: Long?) = end(trackId)
    override fun logNavigateMergeContinue(): Long? = start(CommandValue.SubmitCommand)
    override fun logNavigateMergeContinueSuccess(trackId: Long?) = end(trackId)
    override fun logNavigateMergeContinueFailure(trackId: Long?, errorCode: String) = fail(trackId, errorCode)

    /**
     * A plain back is a session opened and closed at once, so its track id never leaves this
     * method.
     */
    override fun logNavigateBack() {
        end(start(CommandValue.BackCommand))
    }

    private fun select() {
        Logger.logEvent(Selected(AppView.nonMemberHome, null, CommandValue.SelectCommand, null))
    }

    /**
     * The track id may be null; callers pass it back unchanged.
     */
    private fun start(command: CommandValue): Long? = Logger.startSession(Navigate(AppView.nonMemberHome, null, command, null))

    private fun end(trackId: Long?) {
        Logger.endSession(trackId)
    }

    /** Ends the session as failed with the error code, or cancels it when it is no longer open. */
    private fun fail(trackId: Long?, errorCode: String) {
        // ActionFailed is built from the open session itself, so the id must first be resolved to
        // one.
        val session = Logger.getSession(trackId)
        if (session != null) Logger.endSession(ActionFailed(session, errorCode)) else Logger.cancelSession(trackId)
    }
}
