/*
 * Wraps a platform network callback and registers it with an availability monitor.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager

/** Registers the bridge's network callback through [NetworkAvailabilityMonitor]. */
internal class NetworkMonitor {
    fun register(context: Context, listener: ConnectivityManager.NetworkCallback) {
        // A new monitor is built on every call.
        NetworkAvailabilityMonitor().registerNetworkListener(context, WebsocketProxy.NetworkListener(listener))
    }
}
