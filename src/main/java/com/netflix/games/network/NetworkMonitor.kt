package com.netflix.games.network

/** Whether the device can reach the network, under the names the cloud-save operations use. */
typealias NetworkMonitor = com.netflix.games.connectivity.ConnectivityMonitor

typealias ConnectivityMonitor = com.netflix.games.connectivity.ConnectivityMonitor
