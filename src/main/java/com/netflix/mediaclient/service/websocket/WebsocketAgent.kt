/*
 * Service agent that creates the websocket client during init but waits to start it until the
 * platform reports it is initialized, through a WebsocketAgentListener.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The WebSockets agent.
 */
class WebsocketAgent(context: PlatformClientContext, platformClientVersions: MutableList<String>, clLogger: ClLogger) :
    BaseWebsocketAgent(context, platformClientVersions, clLogger){
/**
     * {@inheritDoc}
     */
override val agentName: String
        get() = "WebsocketAgent"

override fun doInit() {
    Log.d(TAG, "Created...")
    createClient()
    val netflixPlatformListener: NetflixPlatformListener =
        WebsocketAgentListener(this)
    // If the platform property is null, no listener is set and nothing here starts the client, yet
    // init is still reported OK on the next line.
    NetflixPlatformProvider.getNetflixPlatformProperty()?.setPlatformListener(netflixPlatformListener)
    initCompleted(CommonStatus.OK)
}


    companion object {
        private const val TAG = "nf_websocketAgent"
    }
}
