package com.netflix.games.messaging.push

/** Whether the player has granted the push notification permission now. */
fun interface PermissionSource {
    fun isGranted(): Boolean
}
