// Stand-in for the in-game notification manager the game features agent starts when notifications are on
// (SdkNotifications stand-in: never, until the popups and screens are in); it fails loudly if called.
package com.netflix.nfgsdk.internal.sdknotification.manager

import android.content.Context
import com.netflix.mediaclient.service.user.UserAgent

class SdkNotificationManager(private val context: Context) {
    suspend fun initialize(user: UserAgent, menuButtonInfo: Any?, menuEnabled: Boolean): Unit =
        throw UnsupportedOperationException("In-game notifications are not in the build yet")

    fun updateMenuState(reason: String, menuEnabled: Boolean): Unit =
        throw UnsupportedOperationException("In-game notifications are not in the build yet ($reason)")
}
