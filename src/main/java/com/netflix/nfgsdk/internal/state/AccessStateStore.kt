package com.netflix.nfgsdk.internal.state

import com.netflix.games.access.AccessSource
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccessResponse

/**
 * The access state the workflows keep between checks: whether access was granted once (so an
 * offline start may go on), whether the server asked for a forced logout, and the game token.
 */
class AccessStateStore(private val userAgent: UserAgent, private val accessSource: AccessSource) {
    @Volatile private var loggedInOffline = false
    @Volatile private var forceLogout = false

    /** The last game token the server gave. */
    @Volatile var ngpToken: String? = null
        private set

    fun isLoggedInOffline(): Boolean = loggedInOffline

    fun shouldForceLogout(): Boolean = forceLogout

    /** Asks the server for game access and records what it answered; [token] stays if it gives none. */
    suspend fun requestGameAccess(token: String?): GameAccessResponse {
        val response = GameAccessResponse.from(accessSource.checkAccess(userAgent))
        if (response is GameAccessResponse.Success) {
            ngpToken = response.token ?: token
            val action = response.moderation?.primary
            forceLogout = action == "FORCE_LOGOUT"
            if (action == null && response.status.getStatusCode() == StatusCode.OK) loggedInOffline = true
        }
        return response
    }
}
