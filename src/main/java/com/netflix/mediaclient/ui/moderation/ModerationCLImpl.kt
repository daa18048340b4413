/*
 * Turns moderation screen interactions into client log events sent through a ClLogger, which
 * defaults to ClLoggerImpl and can be replaced through the constructor. Button presses and errors
 * go out as one-off discrete events, while navigation is tracked as a session. logNavigateStart
 * opens a Navigate session and returns it, and the caller must pass that same object to
 * logNavigateEnd or logNavigateFailed to close it. A failed navigation logs both an error event
 * and an ActionFailed session event.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Implementation of moderation client log events
 */
class ModerationCLImpl(
    private val logger: ClLogger = ClLoggerImpl()
) : ModerationCL {
    /**
     * User clicked the back button.
     */
    override fun logBackButtonPressed(parentView: AppView) {
        logger.logDiscrete(
            Selected(
                AppView.backButton,
                parentView,
                CommandValue.BackCommand,
                null
            )
        )
    }

    /**
     * Some error is occurred.
     */
    override fun logErrorOccurred(errorType: ErrorType, reason: String) {
        // The event is tagged with the game SDK type from NetflixPlatformProvider. Only the reason
        // string is filled into ErrorDetails, and its remaining fields are left null or false.
        logger.logDiscrete(
            ErrorOccurred(
                null,
                errorType,
                null,
                ErrorDetails(reason, null, false, null, null),
                null,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    /**
     * User clicked on moderation acknowledgement button.
     */
    override fun logModerationAcknowledgementButtonPressed(parentView: AppView) {
        logger.logDiscrete(
            Selected(
                AppView.gameAcknowledgeModerationButton,
                parentView,
                CommandValue.SelectCommand,
                null,
            )
        )
    }


    /**
     * Moderation page is ended.
     */
    override fun logNavigateEnd(session: Session) {
        logger.logSessionEvent(
            SessionEnded(session)
        )
    }

    /**
     * Moderation failed unexpectedly.
     */
    override fun logNavigateFailed(
        session: Session,
        reason: String,
    ) {
        // The error event is logged before the session is closed, and its type is always
        // internalServer whatever the failure reason.
        logErrorOccurred(ErrorType.internalServer, reason)
        logger.logSessionEvent(
            ActionFailed(session, reason)
        )
    }

    /**
     * Game moderation page is invoked.
     */
    override fun logNavigateStart(
        appView: AppView,
        parentView: AppView,
        commandValue: CommandValue
    ): Session {
        // The session is not kept here; it is returned so the caller can later end or fail it.
        val session = Navigate(appView, parentView, commandValue, null)
        logger.logSessionStart(session)
        return session
    }

    /**
     * User clicked on view community guidelines button.
     */
    override fun logViewCommunityGuidelinesButtonPressed(parentView: AppView) {
        logger.logDiscrete(
            Selected(
                AppView.communityGuideline,
                parentView,
                CommandValue.SelectCommand,
                null,
            )
        )
    }
}
