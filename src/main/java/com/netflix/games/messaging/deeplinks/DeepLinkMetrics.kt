package com.netflix.games.messaging.deeplinks

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.profiles.Profile
import java.net.URL

/** The logging of deep-link requests: each creation and context lookup as a start and an end. */
interface DeepLinkMetrics {
    fun logDeepLink(url: String)

    fun logCreateDeepLinkStarted(config: DeepLinkConfig, requestId: String)

    fun logGetDeepLinkContextStarted(url: String, includeMetadata: Boolean, requestId: String)

    fun logCreateDeepLinkEnded(result: NetflixResult<URL>, durationMs: Long, requestId: String?, correlationId: String)

    fun logGetDeepLinkContextEnded(
        result: NetflixResult<DeepLinkContext>,
        durationMs: Long,
        requestId: String?,
        correlationId: String,
    )
}

/** Logs [event] as a discrete event. */
internal fun ClLogger.log(event: DiscreteEvent) = logEvent(event)

/** The player who made the link. */
internal val DeepLinkContext.sendingPlayer: Profile? get() = requestorProfile
