package com.netflix.games.social.ui.webview

import com.netflix.games.social.ui.error.ErrorType

/**
 * Returns the timeout for the given error type
 */
fun timeoutFor(errorType: ErrorType): Long = when (errorType) {
    // The when is exhaustive, so a new ErrorType must be added here. Network errors get three
    // times the bridge or init timeout: 1500 against 500.
    ErrorType.BRIDGE -> 500L
    ErrorType.INIT -> 500L
    ErrorType.NETWORK -> 1500L
}
