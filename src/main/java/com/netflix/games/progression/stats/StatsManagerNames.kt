package com.netflix.games.progression.stats

import com.netflix.games.NetflixResult
import com.netflix.games.ResultEnvelope
import com.netflix.games.progression.stats.api.AggregatedStatFetcher
import com.netflix.games.progression.stats.batch.StatBatchRequest
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.reporting.MetricReporter
import com.netflix.games.progression.stats.time.StatsClock
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.InitializationListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import java.util.UUID

/*
 * The stats pieces under the names [StatsManager] calls them by.
 */

/** Tells [listener] once the platform's user agent is ready, or why the platform failed. */
internal fun NetflixPlatform.addInitializationListener(listener: InitializationListener) =
    addCollector(object : UserAgentCallback {
        override fun onUserAgent(userAgent: UserAgent) = listener.onInitialized(userAgent)

        override fun onStatus(status: Status?) = listener.onInitializationFailed(status ?: CommonStatus.UNKNOWN)
    })

internal val <T> ResultEnvelope<T>.netflixResult: NetflixResult<T> get() = result

/** The request id of the server call. */
internal val <T> ResultEnvelope<T>.payload: String? get() = graphQLClientRequestId

/** The stat's key, which is also the id of the request that submitted it. */
internal val Stat.requestUuid: String get() = uniqueKey

internal fun StatBatchRequest.execute(): List<ResultEnvelope<SubmitStatRecordResult>> = submit()

internal fun AggregatedStatFetcher.fetch(name: String, requestId: String): ResultEnvelope<AggregatedStat> =
    fetchAggregatedStat(name, requestId)

internal fun MetricReporter.logStatSubmitted(stat: Stat, submitNow: Boolean) = onStatStarted(stat, submitNow)

internal fun MetricReporter.logStatResult(stat: Stat, errorCode: Int, submitNow: Boolean, requestId: String?) =
    onStatCompleted(stat, errorCode, submitNow, requestId)

internal fun MetricReporter.logError(errorCode: Int, error: Throwable, requestId: String?) = onError(errorCode, error, requestId)

internal fun MetricReporter.logAggregatedStatRequested(name: String, requestId: String) = onFetchStarted(name, requestId)

/** Only a failed fetch is logged as its end (code 0 is success). */
internal fun MetricReporter.logAggregatedStatResult(name: String, errorCode: Int, requestId: String, serverRequestId: String?) {
    if (errorCode != 0) onFetchFailed(name, errorCode, requestId, serverRequestId)
}

internal object StatUtils {
    /** How often a stat the server could not take (-8, unavailable) is kept to be sent again. */
    private const val MAX_RETRIES = 3

    fun newRequestUuid(): String = UUID.randomUUID().toString()

    /** A stored stat of [profileGuid], keyed by a new request id. */
    fun createStat(record: StatRecord, profileGuid: String): Stat =
        Stat(newRequestUuid(), profileGuid, record.name, record.value.toLong(), StatsClock.now())

    /** Whether a stat the server refused as unavailable is kept to be sent again. */
    fun isRejected(stat: Stat): Boolean = stat.retries < MAX_RETRIES
}

/** The guid of an account profile; the user agent's profile list may hold empty places (""). */
internal val UserProfile?.profileGuid: String get() = this?.profileGuid ?: ""
