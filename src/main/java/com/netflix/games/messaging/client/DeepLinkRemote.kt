/*
 * Declares the suspending deep-link calls: building a link URL from a config, reading a link's
 * context, and handling a link.
 */
package com.netflix.games.messaging.client

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import java.net.URL
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext

/** What [DeepLinksClientImpl] runs the game's deep-link calls on. */
interface DeepLinkRemote {
    suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL>

    suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext>

    /**
     * Unlike the two calls above, this one answers with an Outcome whose failure type is Any, not
     * a NetflixResult.
     */
    suspend fun handleDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, Any>
}
