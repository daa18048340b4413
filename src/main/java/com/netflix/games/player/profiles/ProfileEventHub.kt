/*
 * Keeps a concurrent set of handlers and sends each profile update to every one of them; adding
 * the same handler twice has no effect.
 */
package com.netflix.games.player.profiles

import java.util.concurrent.ConcurrentHashMap

internal class ProfileEventHub {
    private val handlers = ConcurrentHashMap.newKeySet<ProfileEventHandler>()

    fun removeHandler(handler: ProfileEventHandler) {
        handlers.remove(handler)
    }

    fun addHandler(handler: ProfileEventHandler) {
        handlers.add(handler)
    }

    fun notifyProfileUpdated(profile: Profile) {
        handlers.forEach { it.onProfileUpdated(profile) }
    }
}
