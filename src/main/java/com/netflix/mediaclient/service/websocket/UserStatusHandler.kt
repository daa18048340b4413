package com.netflix.mediaclient.service.websocket

/** The user listener of the websocket. */
internal typealias UserStatusHandler = UserMetrics

/** Sends account deactivation and profile selection to [bridge]. */
internal fun UserMetrics.Companion.setBridge(bridge: WebsocketBridgeImpl) {
    setWebsocketProxy(object : WebsocketProxy {
        override fun onAccountDeactivated() = bridge.stop()

        override fun onProfileSelected() = bridge.onProfileChange()
    })
}
