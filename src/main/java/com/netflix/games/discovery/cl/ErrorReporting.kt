package com.netflix.games.discovery.cl

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter

/** An error as discovery logs it: the error code stands in the report's category and message. */
internal fun ErrorReporter.logError(type: ErrorType, friendlyMessage: String, errorCode: String) =
    report(type, friendlyMessage, errorCode)
