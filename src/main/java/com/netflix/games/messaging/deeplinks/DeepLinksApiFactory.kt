/*
 * Builds the public deep-links API by wrapping a DeepLinkServiceClient in DeepLinkApiImpl, passing
 * the same SdkServices to both.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.core.SdkServices
import com.netflix.games.messaging.service.DeepLinkApiImpl
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Factory for creating the [DeepLinksApi] instance.
 */
object DeepLinksApiFactory {
    /**
     * Lets Java callers invoke create directly on the factory.
     */
    @JvmStatic
    fun create(service: SdkServices, userAgent: UserAgent): DeepLinksApi =
        DeepLinkApiImpl(
            client = DeepLinkServiceClient(service = service, userAgent = userAgent),
            service = service
        )
}
