package com.netflix.games.player.access

import com.netflix.mediaclient.service.user.UserType

/**
 * The user-type checks (UserType's companion: isGuest, isMember, ...) under the name the access
 * loggers reach them by.
 */
internal val UserType.Companion.identity: UserType.Companion
    get() = this
