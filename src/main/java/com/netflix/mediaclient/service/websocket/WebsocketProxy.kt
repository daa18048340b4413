package com.netflix.mediaclient.service.websocket

import android.net.ConnectivityManager
import android.net.Network

/**
 * What user and network changes the websocket is told of.
 */
interface WebsocketProxy {
    fun onAccountDeactivated()

    fun onProfileSelected()

    /** Passes network availability on to [target]. */
    open class NetworkListener(private val target: ConnectivityManager.NetworkCallback) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = target.onAvailable(network)

        override fun onLost(network: Network) = target.onLost(network)
    }
}
