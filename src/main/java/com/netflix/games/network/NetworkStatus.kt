package com.netflix.games.network

/** Whether the device can reach the network, under the name the achievements data manager uses. */
typealias NetworkStatus = com.netflix.games.connectivity.ConnectivityMonitor
