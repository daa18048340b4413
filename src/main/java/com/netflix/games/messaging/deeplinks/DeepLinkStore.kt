package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixResult
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

/** The deep links the game received, and the record of each deep-link request and its result. */
interface DeepLinkStore {
    /** Keeps a link the game received. */
    fun push(url: String)

    fun recordRequest(config: DeepLinkConfig, id: String)

    fun recordCreateResult(result: NetflixResult<URL>, durationMs: Long, requestId: String?, id: String)

    fun record(url: String, hasPlayerAccess: Boolean, id: String)

    fun recordContextResult(result: NetflixResult<DeepLinkContext>, durationMs: Long, requestId: String?, id: String)
}

/** Received links kept in memory in arrival order; requests and results logged through [metrics]. */
class DefaultDeepLinkStore(private val metrics: DeepLinkMetrics = ClDeepLinkMetrics()) : DeepLinkStore {
    private val links = ConcurrentLinkedQueue<String>()

    /** The links received so far, oldest first. */
    fun links(): List<String> = links.toList()

    override fun push(url: String) {
        links.add(url)
        metrics.logDeepLink(url)
    }

    override fun recordRequest(config: DeepLinkConfig, id: String) = metrics.logCreateDeepLinkStarted(config, id)

    override fun recordCreateResult(result: NetflixResult<URL>, durationMs: Long, requestId: String?, id: String) =
        metrics.logCreateDeepLinkEnded(result, durationMs, requestId, id)

    override fun record(url: String, hasPlayerAccess: Boolean, id: String) =
        metrics.logGetDeepLinkContextStarted(url, hasPlayerAccess, id)

    override fun recordContextResult(
        result: NetflixResult<DeepLinkContext>,
        durationMs: Long,
        requestId: String?,
        id: String,
    ) = metrics.logGetDeepLinkContextEnded(result, durationMs, requestId, id)
}
