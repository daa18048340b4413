/*
 * Declares deep-link creation from a config and the reverse lookup of a context from a URL. Both
 * calls suspend and return a NetflixResult.
 */
package com.netflix.games.messaging.service

import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import java.net.URL

public interface DeepLinkService {
    /** Errors from deep-link creation/parsing. */
    public sealed interface DeepLinkError {
        public data class MalformedUrl(val url: String) : DeepLinkError
        public data class System(val throwable: Throwable) : DeepLinkError
    }

    /** Creates a URL from the given [config]. */
    public suspend fun createDeepLink(
        config: DeepLinkConfig
    ): NetflixResult<URL>

    /** Resolves a [DeepLinkContext] from a [url]. */
    public suspend fun getDeepLinkContext(
        url: String
    ): NetflixResult<DeepLinkContext>

    /**
     * The name is shared with the suspend createDeepLink, but this overload differs in its
     * parameters and does not suspend, so both can coexist.
     */
    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    public fun createDeepLink(payload: String, withMetadata: Boolean): Any?
}
