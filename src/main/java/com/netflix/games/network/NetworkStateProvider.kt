package com.netflix.games.network

import android.content.Context
import com.netflix.games.connectivity.ConnectivityStatus

/** The active network's state (connected, data saver, cellular), under the names the social web view's event logger reads. */
interface NetworkStateProvider : com.netflix.games.connectivity.NetworkStatus {
    fun available(): Boolean = hasValidatedInternet()

    fun constrained(): Boolean = isDataSaverEnabled()

    fun cellular(): Boolean = isCellular()
}

/** The device's connectivity (ConnectivityStatus) as a [NetworkStateProvider]. */
class ConnectivityNetworkStateProvider(context: Context) :
    NetworkStateProvider, com.netflix.games.connectivity.NetworkStatus by ConnectivityStatus(context)
