/*
 * Runs one-shot jobs that load leaderboard entries for a single metric and hand them to a
 * callback. Each job first checks the metric name, then picks a loader from the leaderboard option
 * and passes the loaded summary, status and data to submit. A failed check, or any exception while
 * loading, ends in putMetric with null entries and an error code. Both job types are inner
 * classes, so they share the enclosing instance and its manager.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardProvider
import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.requests.DiffLoader
import com.netflix.nfgsdk.internal.leaderboard.requests.ErrorMapping
import com.netflix.nfgsdk.internal.leaderboard.requests.MetricLoader
import com.netflix.nfgsdk.internal.leaderboard.requests.MetricsCreator
import com.netflix.nfgsdk.internal.leaderboard.requests.ValidLoader

internal class CompositeMetrics(internal val manager: LeaderboardManager) {

  /**
   * Uses MetricLoader for the CURRENT option and DiffLoader for every other option.
   */
  inner class DiffJob(
    private val metricName: String,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: LeaderboardProvider.EntriesCallback,
    private val option: LeaderboardOption,
    private val limit: Int
  ) {
    suspend fun run() {
      // This check runs outside the try block, so an exception thrown here reaches the caller of
      // run() instead of the callback.
      val status = checkMetric(metricName)
      if (status != ErrorCode.OK) {
        putMetric(leaderboardId, null, service, metricName, callback, status)
        return
      }

      try {
        val result = when (option) {
          LeaderboardOption.CURRENT -> MetricLoader(
            leaderboardId, metricName, limit, context()
          ).load()
          else -> DiffLoader(
            leaderboardId, metricName, limit, context()
          ).load()
        }

        submit(
          leaderboardId,
          result.summary(),
          service,
          metricName,
          callback,
          result.status,
          result.data
        )
      } catch (e: Exception) {
        // Each caught exception becomes an ErrorCode, is reported with "service metricName" as
        // context, and reaches the callback with null entries.
        val status = ErrorMapping.mapOrDefault(e)
        reportError(leaderboardId, status, "$service $metricName", e)
        putMetric(leaderboardId, null, service, metricName, callback, status)
      }
    }
  }

  /**
   * Uses ValidLoader for CURRENT and MetricsCreator otherwise; unlike DiffJob, it runs the metric
   * check inside the try block.
   */
  inner class EqualsJob(
    private val metricName: String,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: LeaderboardProvider.EntriesCallback,
    private val option: LeaderboardOption,
    private val limit: Int
  ) {
    suspend fun run() {
      try {
        // An exception from the check is caught below and mapped like a loader failure.
        val status = checkMetric(metricName)
        if (status != ErrorCode.OK) {
          putMetric(leaderboardId, null, service, metricName, callback, status)
          return
        }

        val result = when (option) {
          LeaderboardOption.CURRENT -> ValidLoader(
            leaderboardId, metricName, limit, context()
          ).load()
          else -> MetricsCreator(
            leaderboardId,
            metricName,
            limit,
            context()
          ).load()
        }

        submit(
          leaderboardId,
          result.summary(),
          service,
          metricName,
          callback,
          result.status,
          result.data
        )
      } catch (e: Exception) {
        val status = ErrorMapping.mapOrDefault(e)
        reportError(leaderboardId, status, "$service $metricName", e)
        putMetric(leaderboardId, null, service, metricName, callback, status)
      }
    }
  }
}
