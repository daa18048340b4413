package com.netflix.mediaclient.ui.menu

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.android.app.Status

/** A failed menu operation, reported with the backend's status. */
internal fun ErrorReporter.diff(errorType: ErrorType, operationName: Status) = report(errorType, operationName)

/** A failed menu operation, reported under its name with the error code as text. */
internal fun ErrorReporter.diff(errorType: ErrorType, operationName: String, errorMessage: String) =
    report(errorType, operationName, errorMessage)
