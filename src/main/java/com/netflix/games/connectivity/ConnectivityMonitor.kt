package com.netflix.games.connectivity

/** Whether the device can reach the network right now. */
interface ConnectivityMonitor {
    fun isConnected(): Boolean

    fun isOnline(): Boolean = isConnected()
}
