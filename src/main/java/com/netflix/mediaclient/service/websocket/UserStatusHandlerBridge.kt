package com.netflix.mediaclient.service.websocket

/** Sends account deactivation and profile selection to [bridge]. */
internal fun UserStatusHandler.Companion.setBridge(bridge: WebsocketBridgeImpl) {
    setWebsocketProxy(object : WebsocketProxy {
        override fun onAccountDeactivated() = bridge.stop()

        override fun onProfileSelected() = bridge.onProfileChange()
    })
}
