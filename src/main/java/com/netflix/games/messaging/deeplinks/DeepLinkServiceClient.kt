package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.core.SdkServices
import com.netflix.games.messaging.client.DeepLinkRemote
import com.netflix.games.messaging.deeplinks.data.LinkService
import com.netflix.games.messaging.deeplinks.domain.GenerateLink
import com.netflix.games.messaging.deeplinks.domain.GetLinkContext
import com.netflix.games.messaging.service.DeepLinksService
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.Base64

/**
 * The deep-link calls for the user agent's current profile, over its GraphQL client: a new link
 * carries the config's payload (Base64); a link's context is read back from the server. Taking a
 * link the game received (the legacy call) waits for the deep-link store of DeepLinksServiceImpl.
 */
internal class DeepLinkServiceClient(
    @Suppress("UNUSED_PARAMETER") service: SdkServices,
    private val userAgent: UserAgent,
) : DeepLinkRemote {
    private val links by lazy { LinkService(userAgent.graphQLRepository) }

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> =
        GenerateLink(userAgent, links).generateLink(Base64.getEncoder().encodeToString(config.payload)).result.orFailed()

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> =
        GetLinkContext(userAgent, links).getLinkContext(url).result.orFailed()

    override suspend fun handleDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, Any> =
        Outcome.Failure(DeepLinksService.DeepLinkError.Failed(UnsupportedOperationException("No deep-link store")))

    /** Data is always there without an error; the requests answer one or the other. */
    private fun <T : Any> NetflixResult<T?>.orFailed(): NetflixResult<T> =
        data?.let { NetflixResult.withData(it) } ?: NetflixResult.withError(error?.code ?: -1, error?.message)
}
