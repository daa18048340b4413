package com.netflix.games.messaging.service

import com.netflix.games.core.SdkServices
import com.netflix.games.messaging.client.DeepLinkRemote
import com.netflix.games.messaging.client.DeepLinksClientImpl
import com.netflix.games.messaging.deeplinks.DeepLinksApi

/** The deep-links API as the factory builds it: the client over [client], reporting failures to the service's sink. */
fun DeepLinkApiImpl(client: DeepLinkRemote, service: SdkServices): DeepLinksApi =
    DeepLinksClientImpl(client, service.metricsSink)
