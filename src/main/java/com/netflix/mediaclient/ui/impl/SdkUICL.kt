/*
 * A logging interface for the SDK's in-game button and menu events, with one implementation.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.mediaclient.Log

/** Logs what the player does with the SDK's in-game button and menu. */
interface SdkUICL {
    fun logShowNetflixAccessButtonApi()

    fun logHideNetflixAccessButtonApi()

    fun logGamesMenuButtonClicked()

    fun logNetworkErrorShown()
}

/**
 * A singleton in which each method only writes one fixed debug line under the nf_sdkUiCl tag.
 */
object SdkUICLImpl : SdkUICL {
    private const val TAG = "nf_sdkUiCl"

    override fun logShowNetflixAccessButtonApi() {
        Log.d(TAG, "showNetflixAccessButton")
    }

    override fun logHideNetflixAccessButtonApi() {
        Log.d(TAG, "hideNetflixAccessButton")
    }

    override fun logGamesMenuButtonClicked() {
        Log.d(TAG, "gamesMenuButtonClicked")
    }

    override fun logNetworkErrorShown() {
        Log.d(TAG, "networkErrorShown")
    }
}
