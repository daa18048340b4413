/*
 * Turns error details into ErrorOccurred events and hands them to a ClLogger. Every public entry
 * point funnels into one private builder, which fills in the category, message and friendly text
 * and stamps the event with the current gameplay session and SDK type.
 */
package com.netflix.games.cl

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ErrorReporter(
    private val logger: ClLogger
) {
    /**
     * Only the category, message, fullMessage flag and a one-element friendly-message array vary;
     * the other event fields are left null.
     */
    private fun send(
        type: ErrorType,
        friendlyMessage: String,
        message: String,
        errorCategory: String,
        fullMessage: Boolean
    ) {
        logger.logEvent(
            ErrorOccurred(
                null,
                type,
                null,
                ErrorDetails(
                    errorCategory,
                    message,
                    fullMessage,
                    null,
                    arrayOf(friendlyMessage)
                ),
                NetflixPlatformProvider.gamePlaySessionId,
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * A status without a user message gives an empty friendly message, never null.
     */
    fun report(type: ErrorType, status: Status) =
        reportStatus(
            type = type,
            friendlyMessage = status.userMessage() ?: "",
            status = status,
            fullMessage = true
        )

    /**
     * The error code serves as both category and message, so code E1 gives category E1 and message
     * E1.
     */
    fun report(type: ErrorType, friendlyMessage: String, errorCode: String) {
        send(
            type = type,
            errorCategory = errorCode,
            message = errorCode,
            friendlyMessage = friendlyMessage,
            fullMessage = true
        )
    }

    /**
     * The category is the status code's name, and the message is its numeric code as text.
     */
    fun reportStatus(type: ErrorType, friendlyMessage: String, status: Status, fullMessage: Boolean) {
        send(
            type = type,
            errorCategory = status.statusCode().name,
            message = status.statusCode().code().toString(),
            friendlyMessage = friendlyMessage,
            fullMessage = fullMessage
        )
    }
}
