package com.netflix.games.social

import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.SocialApiClient

/**
 * What the social service needs of the social features: which of them are on, the social store,
 * the social server client, and the handlers told of changes.
 */
interface SocialController {
    fun addEventHandler(handler: SocialEventHandler)

    fun removeEventHandler(handler: SocialEventHandler)

    /** Friends, presence and friend requests. */
    fun isSocialEnabled(): Boolean

    fun isBlockingEnabled(): Boolean

    fun isReportingEnabled(): Boolean

    fun socialDatabase(): SocialDbServiceApi

    fun apiClient(): SocialApiClient
}
