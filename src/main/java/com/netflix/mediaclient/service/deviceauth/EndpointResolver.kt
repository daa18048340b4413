package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.service.msl.MslNetworkProvider

/**
 * Where the app's websocket connects: the websocket-address setting when set, else the websocket
 * path of the server address setting (same host, ws/wss scheme).
 */
object EndpointResolver {
    /** The setting (a system property) holding the websocket address, e.g. ws://localhost:8081/ws. */
    const val WEBSOCKET_ADDRESS_SETTING = "nfg.websocket.address"

    private const val WEBSOCKET_PATH = "/ws"

    @JvmStatic
    fun getWebsocketUrl(context: Context): String? {
        System.getProperty(WEBSOCKET_ADDRESS_SETTING)?.takeIf { it.isNotEmpty() }?.let { return it }
        val server = System.getProperty(MslNetworkProvider.SERVER_ADDRESS_SETTING)?.takeIf { it.isNotEmpty() } ?: return null
        return server.trimEnd('/').replaceFirst(Regex("^http"), "ws") + WEBSOCKET_PATH
    }
}
