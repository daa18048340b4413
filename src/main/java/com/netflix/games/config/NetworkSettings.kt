package com.netflix.games.config

/** Whether the device can reach the network, as the cloud-save save operation asks it. */
typealias NetworkSettings = com.netflix.games.connectivity.ConnectivityMonitor
