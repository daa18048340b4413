package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The bridge's auth steps over a [WebSocketAuthenticator]: fetch the tokens, write the auth
 * message, recognise the server's auth reply.
 */
internal class MessageHandler(userAgent: UserAgent, mslAgent: MSLAgent) {
    private val authenticator = WebSocketAuthenticator(userAgent, mslAgent)

    suspend fun requestAuth(): Pair<String, String>? = authenticator.getAuthTokens()

    fun toAuthPayload(tokens: Pair<String, String>): String = authenticator.buildAuthMessage(tokens)

    fun isAuthResponse(message: String): Boolean = authenticator.isAuthSuccess(message)
}
