/*
 * Declares the moderation screen's two callback contracts, one for client logging and one for the
 * actions its host activity performs. The file also adds three ClLogger extensions that pass
 * straight through to logEvent, startSession and endSession, returning their results unchanged.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger

/**
 * Client-log events of the moderation screen.
 */
interface ModerationCL {
    fun logBackButtonPressed(parentView: AppView)

    fun logErrorOccurred(errorType: ErrorType, reason: String)

    fun logModerationAcknowledgementButtonPressed(parentView: AppView)

    fun logNavigateEnd(session: Session)

    fun logNavigateFailed(session: Session, reason: String)

    /**
     * Returns the Session that logNavigateEnd or logNavigateFailed later takes, so a caller keeps
     * it until navigation finishes or fails.
     */
    fun logNavigateStart(appView: AppView, parentView: AppView, commandValue: CommandValue): Session

    fun logViewCommunityGuidelinesButtonPressed(parentView: AppView)
}

/**
 * What the moderation screen asks of the activity that shows it.
 */
interface ModerationActionHandler {
    fun checkPlayerAccess()

    fun showCommunityGuidelines(playerId: String?)

    fun showToast(messageResId: Int)

    fun dismiss(moveTaskToBack: Boolean)
}

/* The logger's calls under the names ModerationCLImpl uses. */

internal fun ClLogger.logDiscrete(event: DiscreteEvent) = logEvent(event)

/**
 * The nullable Long that startSession returns is passed back unchanged.
 */
internal fun ClLogger.logSessionStart(session: Session): Long? = startSession(session)

/**
 * endSession's Boolean result is passed back unchanged.
 */
internal fun ClLogger.logSessionEvent(sessionEnded: SessionEnded): Boolean = endSession(sessionEnded)
