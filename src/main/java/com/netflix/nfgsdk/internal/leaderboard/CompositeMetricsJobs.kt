package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardProvider
import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardRequest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/*
 * What CompositeMetrics' page jobs call on it: its manager's checks, user agent and error report, and the
 * delivery of a page as LeaderboardManager delivers one (logged, then handed to the callback, even when the
 * calling job was cancelled).
 */

/** The leaderboard name and the platform's state checked, as LeaderboardManager checks them. */
internal fun CompositeMetrics.checkMetric(leaderboardName: String): ErrorCode = manager.validate(leaderboardName)

internal fun CompositeMetrics.context(): UserAgent = manager.userAgent

internal fun CompositeMetrics.reportError(requestId: String, status: ErrorCode, message: String, e: Throwable) =
    manager.reportError(requestId, status, message, e)

/** A job that ends without a page (a failed check or a thrown error). */
internal suspend fun CompositeMetrics.putMetric(
    requestId: String,
    message: String?,
    service: LeaderboardService,
    leaderboardName: String,
    callback: LeaderboardProvider.EntriesCallback,
    status: ErrorCode,
) = submit(requestId, message, service, leaderboardName, callback, status, null)

internal suspend fun CompositeMetrics.submit(
    requestId: String,
    message: String?,
    service: LeaderboardService,
    leaderboardName: String,
    callback: LeaderboardProvider.EntriesCallback,
    status: ErrorCode,
    page: com.netflix.games.core.leaderboard.LeaderboardPage?,
) {
    withContext(NonCancellable) {
        manager.logger.logResponse(requestId, service, leaderboardName, status, message)
        callback.onEntries(page, status)
    }
}

/** A page request's message (the answer's request id) and page, as the jobs read them. */
internal fun LeaderboardRequest.PageResult.summary(): String? = message

internal val LeaderboardRequest.PageResult.data: com.netflix.games.core.leaderboard.LeaderboardPage?
    get() = page
