package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixLogger
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.core.SdkServices
import com.netflix.games.messaging.client.DeepLinkRemote
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL

/**
 * The deep-link calls as the factory hands them to the client: the deep-links service for the user
 * agent's current profile (it waits for player access, keeps the links the game received and logs
 * each request and result).
 */
internal class DeepLinkServiceClient(
    @Suppress("UNUSED_PARAMETER") service: SdkServices,
    userAgent: UserAgent,
) : DeepLinkRemote {
    private val deepLinks = DeepLinksServiceImpl(logger = NetflixLogger(), userAgent = userAgent)

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> = deepLinks.createDeepLink(config)

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> = deepLinks.getDeepLinkContext(url)

    override suspend fun handleDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, Any> =
        deepLinks.handleDeepLink(url, processedByGame)
}
