package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.core.leaderboard.LeaderboardEntries
import com.netflix.games.core.leaderboard.LeaderboardEntry
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.games.core.leaderboard.Leaderboards
import com.netflix.games.core.leaderboards.Outcome
import com.netflix.games.internal.leaderboards.LeaderboardsBackend
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/*
 * What the leaderboard tasks (FetchEntriesTask, LeaderboardLoadTask and their delivery tasks) use
 * of the manager: its checks, logger, error report and user agent.
 */

/** The logger the delivery tasks record each result with: the manager's own. */
internal fun LeaderboardManager.Companion.resultLogger(manager: LeaderboardManager): LeaderboardLogger = manager.logger

internal fun LeaderboardManager.Companion.validate(manager: LeaderboardManager, leaderboardName: String): LeaderboardStatus =
    manager.validate(leaderboardName)

internal fun LeaderboardManager.Companion.logFailure(
    manager: LeaderboardManager, requestId: String, status: LeaderboardStatus, message: String, e: Throwable,
) = manager.reportError(requestId, status, message, e)

/** A result without entries (a failed check or a thrown error). */
internal suspend fun LeaderboardManager.Companion.sendEntriesResult(
    manager: LeaderboardManager, requestId: String, cursor: String?, service: LeaderboardService, leaderboardName: String,
    callback: Leaderboards.EntriesCallback, status: LeaderboardStatus,
) = deliverEntriesResult(manager, requestId, cursor, service, leaderboardName, callback, status, null)

/** Logs the result and hands it to the callback on the main thread, even if the caller was cancelled. */
internal suspend fun LeaderboardManager.Companion.deliverEntriesResult(
    manager: LeaderboardManager, requestId: String, cursor: String?, service: LeaderboardService, leaderboardName: String,
    callback: Leaderboards.EntriesCallback, status: LeaderboardStatus, entries: LeaderboardEntries?,
) = withContext(NonCancellable) {
    DeliverEntriesTask(manager, requestId, cursor, service, leaderboardName, status, callback, entries)()
}

/** The user agent the loaders query through (set once the platform supplied it; validate checks that first). */
internal fun LeaderboardManager.client(): UserAgent = userAgent

internal val LeaderboardManager.repository: UserAgent get() = userAgent

internal fun LeaderboardManager.checkStatus(leaderboardName: String): Outcome = validate(leaderboardName)

internal fun LeaderboardManager.logFailure(requestId: String, outcome: Outcome, message: String, e: Throwable) =
    reportError(requestId, outcome, message, e)

/** Logs the result and hands the entry to the collector, if any, on the main thread. */
internal suspend fun LeaderboardManager.reportResult(
    requestId: String, detail: String?, service: LeaderboardService, leaderboardName: String,
    collector: LeaderboardsBackend.EntryCallback?, outcome: Outcome, entry: LeaderboardEntry? = null,
) = withContext(NonCancellable) {
    logger.logResult(requestId, detail, service, leaderboardName, outcome.name)
    if (collector != null) {
        withContext(Dispatchers.Main) { collector.onResult(LeaderboardsBackend.EntryResult(entry, outcome, detail)) }
    }
}

/** The entries of a loaded page (null unless OK). */
val LeaderboardRequest.PageResult.entries: LeaderboardEntries? get() = page

/** Where the loaded page ends, to continue from. */
fun LeaderboardRequest.PageResult.cursor(): String? = page?.cursor

val LeaderboardsBackend.EntryResult.outcome: Outcome get() = code

/** The answer's request id. */
fun LeaderboardsBackend.EntryResult.detail(): String? = message
