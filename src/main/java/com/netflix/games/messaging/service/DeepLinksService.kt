/*
 * Adds a non-suspending handler for links the game received to the remote deep-link calls; the
 * remote handleDeepLink defaults to it.
 */
package com.netflix.games.messaging.service

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.messaging.client.DeepLinkRemote
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

/** The deep-link service: builds and resolves links and takes the links the game received. */
interface DeepLinksService : DeepLinkRemote {
    /**
     * Why handling a received link failed.
     */
    sealed interface DeepLinkError {
        /**
         * The received link was blank; the text is kept as given.
         */
        data class BlankUrl(val url: String) : DeepLinkError

        /**
         * Handling threw; the throwable is kept.
         */
        data class Failed(val throwable: Throwable) : DeepLinkError
    }

    fun handleDeepLinkReceived(deepLinkURL: String, processedByGame: Boolean): Outcome<Unit, DeepLinkError>

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL>

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext>

    /**
     * Passes the handler's result through unchanged, so callers see DeepLinkError values typed as
     * Any.
     */
    override suspend fun handleDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, Any> =
        handleDeepLinkReceived(url, processedByGame)
}
