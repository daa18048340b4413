package com.netflix.games.messaging.core

import com.netflix.games.NetflixLogger
import com.netflix.games.logging.LogSettings
import com.netflix.games.messaging.internal.NotificationRegisterer

/** Registers or revokes the push token with the server as permission and login allow. */
typealias TokenRegistrar = NotificationRegisterer

/** The registrar over [curl]'s server calls. */
fun TokenRegistrar(curl: Curl, @Suppress("UNUSED_PARAMETER") settings: LogSettings): TokenRegistrar =
    NotificationRegisterer(curl, NetflixLogger())
