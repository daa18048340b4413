package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.identity.IdentitySource

/** The player identity feature as the game features agent starts it: the user and the identity source it reads. */
class PlayerIdentityManager(private val context: Context) {
    @Volatile var userAgent: UserAgent? = null
        private set
    @Volatile var source: IdentitySource? = null
        private set

    suspend fun initialize(user: UserAgent, identitySource: IdentitySource) {
        userAgent = user
        source = identitySource
        Log.d("nf_playerIdentity", "initialized from ${identitySource.agentName}")
    }
}
