package com.netflix.games.messaging.deeplinks

import com.netflix.games.TracedResult
import java.net.URL

/** The deep-link server calls, for a profile, each under its request id. */
internal interface DeepLinksBackend {
    suspend fun getLinkContext(profileGuid: String, requestId: String, link: String): TracedResult<DeepLinkContext?>

    suspend fun generateLink(profileGuid: String, requestId: String, link: String): TracedResult<URL?>
}
