package com.netflix.games.messaging.internal

/** Whether the player lets this app post notifications. */
interface PermissionChecker {
    val isPermissionGranted: Boolean
}
