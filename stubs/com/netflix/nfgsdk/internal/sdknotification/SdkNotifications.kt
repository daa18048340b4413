// Stand-in: the in-game notification popups (sdknotification.SdkNotificationManager and its popup) wait for the
// SDK screens (see not-yet-compiling.txt), so the game features agent finds notifications off.
package com.netflix.nfgsdk.internal.sdknotification

object SdkNotifications {
    fun isEnabled(): Boolean = false
}
