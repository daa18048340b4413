/*
 * On logout, publishes a state asking for the login screen, carrying the logout reason's value,
 * then logs the event.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun AccessServiceImpl.onLogout(reason: UserAgent.LogoutReason) {
    val eventUserAction = PlayerAccessState(
        PlayerAccessStatus.SHOW_LOGIN_SCREEN,
        Statuses.ok,
        reason.value,
        null
    )
    publishPlayerAccessState(eventUserAction, "onLogout")
    logEvent("OnLogout $reason")
}
