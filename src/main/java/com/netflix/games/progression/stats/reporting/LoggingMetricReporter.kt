/*
 * Turns stats activity into analytics events sent to the CL Logger. Submitting a stat logs a
 * started event and later a completed event, picking the immediate or regular submit service from
 * the submitNow flag. Fetches log under the aggregated-stat fetch service, failures log an error
 * event, and a summary logs up to 50 stored rows. Every event carries the session id when a
 * session exists and null otherwise.
 */
package com.netflix.games.progression.stats.reporting

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.mobile.StatEventStarted
import com.netflix.cl.model.event.discrete.game.mobile.SummarizeStatDB
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.model.game.mobile.StatDbRecord
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.StatConverter
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.session.SdkSession

/**
 * [MetricReporter] that sends stat events to the CL [Logger].
 */
class LoggingMetricReporter(private val sdkSession: SdkSession?): MetricReporter {
    override fun onStatStarted(stat: Stat, submitNow: Boolean) {
        // submitNow selects submitStatNow over submitStat, so the started and completed events for
        // one stat name the same service.
        val service = if (submitNow) StatsService.submitStatNow else StatsService.submitStat
        Logger.logEvent(
            StatEventStarted(
                StatConverter.Keys.keyOf(stat),
                service,
                stat.uniqueKey,
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Logs a fetch result with only the stat name, retries fixed at 0, and the error code given
     * both as a number string and as its error text.
     */
    override fun onFetchFailed(
        name: String,
        errorCode: Int,
        playerGuid: String,
        requestId: String?
    ) {
        Logger.logEvent(
            StatEventCompleted(
                StatItem(
                    name,
                    null,
                    ""
                ),
                StatsService.fetchAggregatedStat,
                requestId,
                null,
                0L,
                errorCode.toString(),
                playerGuid,
                ErrorCodes.getErrorString(errorCode),
                null,
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Marks the start of an aggregated fetch; the player guid fills the slot that holds the stat's
     * unique key in onStatStarted.
     */
    override fun onFetchStarted(name: String, playerGuid: String) {
        Logger.logEvent(
            StatEventStarted(
                StatItem(
                    name,
                    null,
                    ""
                ),
                StatsService.fetchAggregatedStat,
                playerGuid,
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Wraps the error code, its text and the full stack trace of the throwable in an error event
     * of type statsApi; the breadcrumb passes through as given and may be null.
     */
    override fun onError(
        errorCode: Int,
        error: Throwable,
        breadcrumb: String?,
    ) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.statsApi,
                breadcrumb,
                ErrorDetails(
                    ErrorCodes.getErrorString(errorCode),
                    errorCode.toString(),
                    null,
                    Log.getStackTraceString(error),
                    null
                ),
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Reports how a stat submission ended, including how many retries the stat had used so far.
     */
    override fun onStatCompleted(
        stat: Stat,
        errorCode: Int,
        submitNow: Boolean,
        requestId: String?,
    ) {
        val service = if (submitNow) StatsService.submitStatNow else StatsService.submitStat
        Logger.logEvent(
            StatEventCompleted(
                StatConverter.Keys.keyOf(stat),
                service,
                requestId,
                null,
                stat.retries.toLong(),
                errorCode.toString(),
                stat.uniqueKey,
                ErrorCodes.getErrorString(errorCode),
                null,
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    /**
     * Logs at most 50 records: with 120 stored stats only the first 50 are sent, with 10 all 10
     * are sent, and an empty list still logs a summary with an empty array. The value and
     * first-sync timestamp are sent as strings.
     */
    override fun summarizeStats(stats: List<Stat>) {
        val maxEntries = 50
        val statDbRecords = stats.take(minOf(stats.size, maxEntries)).map {
            StatDbRecord(
                it.firstSyncTimestamp.toString(),
                StatItem(
                    it.name,
                    it.uniqueKey,
                    it.value.toString(),
                ),
                it.profileGuid,
                it.retries.toLong()
            )
        }.toTypedArray()
        Logger.logEvent(
            SummarizeStatDB(
                statDbRecords,
                sdkSession?.sessionId(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }
}
