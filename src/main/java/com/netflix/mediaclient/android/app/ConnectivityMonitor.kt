/*
 * Fans the system's default-network callbacks out to its listeners and answers whether the active
 * network offers internet. addListener and removeListener are synchronized, so each list change
 * and its register or unregister step happen together. The callback iterates a copy-on-write list,
 * so listeners may be added or removed while it is notifying them.
 */
package com.netflix.mediaclient.android.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells listeners when the device gains or loses its default network. The system callback is
 * registered while at least one listener is attached.
 */
class ConnectivityMonitor(context: Context) {
    interface ConnectivityMonitorListener {
        fun onConnected(source: ConnectivityMonitor)

        fun onDisconnected(source: ConnectivityMonitor)
    }

    /**
     * Null when the service is not a ConnectivityManager. In that case isConnected returns false
     * and register and unregister are skipped.
     */
    private val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val listeners = CopyOnWriteArrayList<ConnectivityMonitorListener>()
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            listeners.forEach { it.onConnected(this@ConnectivityMonitor) }
        }

        override fun onLost(network: Network) {
            listeners.forEach { it.onDisconnected(this@ConnectivityMonitor) }
        }
    }

    fun isConnected(): Boolean {
        val m = manager ?: return false
        val capabilities = m.getNetworkCapabilities(m.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Synchronized
    fun addListener(listener: ConnectivityMonitorListener) {
        // addIfAbsent ignores duplicates, so adding the same listener twice never registers the
        // callback a second time.
        if (listeners.addIfAbsent(listener) && listeners.size == 1) {
            manager?.registerDefaultNetworkCallback(callback)
        }
    }

    @Synchronized
    fun removeListener(listener: ConnectivityMonitorListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            manager?.unregisterNetworkCallback(callback)
        }
    }
}
