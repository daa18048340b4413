package com.netflix.games.player.access

/** Told of a failed player-access request (the authorization-code request): its error code and details. */
interface PlayerAccessReporter {
    fun report(errorCode: Int, detail: String?)
}

/** The reporter under the name the auth-code logger implements: its errors are reports. */
interface AuthCodeErrorListener : PlayerAccessReporter {
    fun onError(errorCode: Int, details: String?)

    override fun report(errorCode: Int, detail: String?) = onError(errorCode, detail)
}
