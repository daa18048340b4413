/*
 * On app foreground, waits until the service is ready, then refreshes the player access state and
 * reacts to it.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.api.SdkUiApi

internal suspend fun AccessServiceImpl.handleAppForegrounded() {
    awaitReady()
    val currentState = refreshPlayerAccessState("app_foregrounded")

    if (shouldShowNetflixUi(currentState)) {
        Log.d("nf_AccessServiceImpl", "Showing Netflix UI on app foreground")
        showNetflixUi(currentState, false)
    } else if (currentState.state == PlayerAccessStatus.PLAYER_ACCESS_OK) {
        val sdkUiApi: SdkUiApi = sdkUiProvider.getSdkUiApi()
        sdkUiApi.completeModerationActivity(null)
    }
}
