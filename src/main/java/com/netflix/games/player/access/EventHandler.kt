package com.netflix.games.player.access

/**
 * Receives player access events and the visibility of the SDK's own screens.
 */
interface EventHandler {
    fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent)

    fun onNetflixUiShown() {}

    fun onNetflixUiHidden() {}

    fun onPlayerTransfer(info: PlayerTransferInfo) {}
}
