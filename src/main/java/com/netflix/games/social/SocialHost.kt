package com.netflix.games.social

import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.NetworkLogger

/** What the social features' holder offers the social requests: handlers, the store, the current player, the network log. */
interface SocialHost {
    fun registerHandler(handler: SocialEventHandler)

    fun unregisterHandler(handler: SocialEventHandler)

    fun dbService(): SocialDbServiceApi

    fun currentPlayerId(): String?

    fun getNetworkLogger(): NetworkLogger
}
