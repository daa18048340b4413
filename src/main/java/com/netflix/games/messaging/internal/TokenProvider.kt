package com.netflix.games.messaging.internal

/** The push token saved on this device. */
interface TokenProvider {
    fun currentToken(): String?

    fun saveToken(token: String)
}
