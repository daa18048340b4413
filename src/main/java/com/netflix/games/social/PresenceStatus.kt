/*
 * Two presence states with integer codes; fromValue maps 0 and 1 back and treats any other code as
 * offline.
 */
package com.netflix.games.social

enum class PresenceStatus(val value: Int) {
    ONLINE(0),
    OFFLINE(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PresenceStatus = when (value) {
            0 -> ONLINE
            1 -> OFFLINE
            else -> OFFLINE
        }
    }
}
