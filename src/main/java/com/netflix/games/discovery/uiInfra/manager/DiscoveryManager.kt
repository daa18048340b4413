package com.netflix.games.discovery.uiInfra.manager

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The discovery feature as the game features agent starts it: it keeps the user agent the
 * discovery screens ask for the current profile.
 */
class DiscoveryManager {
    @Volatile
    var userAgent: UserAgent? = null
        private set

    suspend fun initialize(user: UserAgent) {
        userAgent = user
        Log.d("nf_discoveryManager", "initialized")
    }
}
