package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The identity events of the current profile's legacy gamer id and access token, logged under a session id. */
interface PlayerIdentityEventLogger {
    fun logProfileIdError(code: String, name: String, sessionId: String?)

    fun logProfileIdSuccess(sessionId: String?)

    fun logAccessTokenRequested(fetchId: String, sessionId: String?)

    fun logAccessTokenResult(fetchId: String, sessionId: String?, elapsed: Long, result: NetflixResult<String>)
}

/** Logs the current-profile lookups' failures and the legacy credentials' events as [PlayerIdentityMetrics] events. */
class PlayerIdentityErrorReporter(logger: ClLogger) : PlayerIdentityEventLogger {
    private val metrics = PlayerIdentityMetrics(logger)

    /** A failed current-profile lookup by the package [method] ([operation] names the lookup; the event has no slot for it). */
    fun reportError(@Suppress("UNUSED_PARAMETER") operation: String, method: String, error: Error) {
        metrics.logProfileGetError(method, NetflixPlatformProvider.gamePlaySessionId, error)
    }

    override fun logProfileIdError(code: String, name: String, sessionId: String?) = metrics.logError(code, name, sessionId)

    override fun logProfileIdSuccess(sessionId: String?) = metrics.logProfileIdAccess(sessionId)

    override fun logAccessTokenRequested(fetchId: String, sessionId: String?) = metrics.logAccessTokenGet(fetchId, sessionId)

    override fun logAccessTokenResult(fetchId: String, sessionId: String?, elapsed: Long, result: NetflixResult<String>) =
        metrics.logAccessTokenGetEnd(fetchId, sessionId, elapsed, result)
}
