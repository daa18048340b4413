/*
 * Bridges platform initialization callbacks to the websocket agent: success starts its client, and
 * failure is only logged.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Listens for the Netflix platform initialization and starts the WebSocket client once it is initialized.
 */
internal class WebsocketAgentListener(private val websocketAgent: WebsocketAgent) :  NetflixPlatformListener {

    override fun onInitialized(userAgent: UserAgent) {
        val tag = "nf_websocketAgent"
        Log.d(tag, "NetflixPlatformListener onInitialized")
        // startClient does nothing unless the agent's createClient has already run, which doInit
        // does before it registers this listener.
        this.websocketAgent.startClient()
    }

    /**
     * After a failure the client stays unstarted, and nothing here retries.
     */
    override fun onInitializationFailed(status: Status) {
        val tag = "nf_websocketAgent"
        Log.w(tag, "NetflixPlatformListener onInitializationFailed " + status)
    }
}
