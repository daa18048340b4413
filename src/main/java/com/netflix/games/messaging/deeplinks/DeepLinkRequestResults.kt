package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.messaging.deeplinks.domain.GenerateLink
import com.netflix.games.messaging.deeplinks.domain.GetLinkContext
import java.net.URL

/** The link carrying [payload] (Base64), or the error. */
internal suspend fun GenerateLink.getDeepLinkUrl(payload: String?): TracedResult<URL> =
    generateLink(payload ?: "").orFailed()

internal suspend fun GetLinkContext.getDeepLinkContext(url: String): TracedResult<DeepLinkContext> =
    getLinkContext(url).orFailed()

/** The requests answer data or an error; data comes back non-null. */
private fun <T : Any> TracedResult<T?>.orFailed(): TracedResult<T> =
    TracedResult(
        result.data?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(result.error?.code ?: -1, result.error?.message),
        metadata,
    )
