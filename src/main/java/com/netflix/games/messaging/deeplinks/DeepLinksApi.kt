package com.netflix.games.messaging.deeplinks

import com.netflix.games.Callback
import java.net.URL

/**
 * Deep links into the game: created from a config, read back as a context.
 */
interface DeepLinksApi {
    fun createDeepLink(config: DeepLinkConfig, cb: Callback<URL>)

    fun getDeepLinkContext(url: String, cb: Callback<DeepLinkContext>)

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    fun handleDeepLink(url: String, processedByGame: Boolean)
}
