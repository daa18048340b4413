/*
 * Publishes a player access state carrying the login status and an ok result.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Statuses

internal suspend fun AccessServiceImpl.onLogin(status: PlayerAccessStatus) {
    val eventUserAction = PlayerAccessState(status, Statuses.ok, null, null)
    publishPlayerAccessState(eventUserAction, "onLogin")
}
