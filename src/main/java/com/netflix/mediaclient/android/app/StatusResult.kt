package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** A [NetflixStatus] of the given code, under the name its callers use. */
class StatusResult(statusCode: StatusCode) : NetflixStatus(statusCode) {
    /** Whether the message is meant to be shown to the user as it is. */
    var shouldDisplayMessage: Boolean = false

    fun setDisplayMessage(display: Boolean) {
        shouldDisplayMessage = display
    }
}
