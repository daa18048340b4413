/*
 * Wraps a DeepLinkRemote behind the callback-based DeepLinksApi, running each remote call in a
 * coroutine launched on this class's own scope. Creating a link and reading its context both pass
 * the remote result through reportResult and then hand the returned value to the caller's callback
 * on the main dispatcher. The deprecated handleDeepLink path only logs and reports the outcome,
 * with nothing returned to the caller.
 */
package com.netflix.games.messaging.client

import com.netflix.games.Callback
import com.netflix.games.core.MetricsReporter
import com.netflix.games.core.MetricsSink
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because coroutineContext defaults to Dispatchers.IO, launched remote calls run off the main
 * thread unless a different context is passed in.
 */
class DeepLinksClientImpl internal constructor(
        private val remote: DeepLinkRemote,
        private val metricsSink: MetricsSink,
        private val logTag: String = "DeepLinksClientImpl",
        override val coroutineContext: CoroutineContext = Dispatchers.IO
) : MetricsReporter, DeepLinksApi, CoroutineScope {
    override fun createDeepLink(config: DeepLinkConfig, cb: Callback<URL>) {
        launch {
            val result = remote.createDeepLink(config)
            // reportResult runs before the switch to Main, so it runs on the scope's context, and
            // its return value is what the callback receives.
            val taskResult = reportResult(result)
            // Callbacks are delivered on the main thread.
            withContext(Dispatchers.Main) { cb.onResult(taskResult) }
        }
    }

    override fun getDeepLinkContext(url: String, cb: Callback<DeepLinkContext>) {
        launch {
            val result = remote.getDeepLinkContext(url)
            val taskResult = reportResult(result)
            withContext(Dispatchers.Main) { cb.onResult(taskResult) }
        }
    }

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    override fun handleDeepLink(url: String, processedByGame: Boolean) { launch { doHandleDeepLink(url, processedByGame) } }

    /**
     * This is fire-and-forget: the outcome goes only to reportOutcome, and no failure reaches the
     * caller.
     */
    private suspend fun doHandleDeepLink(url: String, processedByGame: Boolean) {
        logInfo("doHandleDeepLink(deepLinkUrl=$url, processedByGame=$processedByGame)")
        val result = remote.handleDeepLink(url, processedByGame)
        result.reportOutcome()
    }

    /**
     * tag and metrics give MetricsReporter the log tag and sink for this instance.
     */
    override fun tag(): String {
        return logTag
    }

    override fun metrics(): MetricsSink {
        return metricsSink
    }

    companion object
}
