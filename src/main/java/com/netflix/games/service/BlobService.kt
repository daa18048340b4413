package com.netflix.games.service

import com.netflix.games.connectivity.ConnectivityMonitor

/** The cloud-save service as the sync manager asks it: whether cloud save is on, and whether the network is there. */
interface BlobService : ConnectivityMonitor {
    fun isEnabled(): Boolean
}
