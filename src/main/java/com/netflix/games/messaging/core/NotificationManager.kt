package com.netflix.games.messaging.core

import com.netflix.games.messaging.internal.PermissionChecker

/** The device's notification settings; notifications being enabled is the player's permission. */
interface NotificationManager : PermissionChecker {
    fun storeName(): String

    fun areNotificationsEnabled(): Boolean

    val isSoundEnabled: Boolean

    val isAudibleEnabled: Boolean

    val isBadgeEnabled: Boolean

    override val isPermissionGranted: Boolean get() = areNotificationsEnabled()
}
