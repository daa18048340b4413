package com.netflix.games.messaging.core

import com.netflix.games.messaging.internal.TokenProvider

/** Keeps the push token on the device; it is the [TokenProvider] the notifications client reads. */
interface NotificationTokenStore : TokenProvider {
    fun storeName(): String

    fun readNotificationToken(): String?

    fun writeNotificationToken(notificationToken: String)

    override fun currentToken(): String? = readNotificationToken()

    override fun saveToken(token: String) = writeNotificationToken(token)
}
