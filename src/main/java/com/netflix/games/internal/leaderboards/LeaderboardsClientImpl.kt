/*
 * Adapts the LeaderboardsBackend callback API to the public LeaderboardsApi. Each public method
 * passes its arguments unchanged to the matching backend call. When the backend answers, the
 * backend result is converted into a NetflixResult and handed to the caller's Callback. Conversion
 * yields data only when the code is OK and the payload is present; otherwise the caller gets the
 * enum's numeric error code. No thread switch or state is added, so the caller's callback runs on
 * whatever thread the backend calls back on.
 */
package com.netflix.games.internal.leaderboards

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.util.MetricsReporter
import com.netflix.games.util.MetricsWriter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LeaderboardsClientImpl private constructor(
    /** Backend the leaderboard requests are delegated to */
    private val backend: LeaderboardsBackend,

    override val writer: MetricsWriter,
    override val tag: String = "LeaderboardsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : MetricsReporter, LeaderboardsApi, CoroutineScope {
    override fun getLeaderboardInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardInfo>,
    ) {
        backend.info(leaderboardId, option) { result ->
            callback.deliverInfo(result)
        }
    }

    private fun Callback<LeaderboardInfo>.deliverInfo(result: LeaderboardsBackend.InfoResult) {
        onResult(result.toInfoResult())
    }

    /**
     * Data only when the code is OK and info is non-null, and that info must then carry an id,
     * since id!! throws otherwise. Every other case becomes withError with the enum's number, e.g.
     * ERROR_UNKNOWN_LEADERBOARD gives -4001.
     */
    private fun LeaderboardsBackend.InfoResult.toInfoResult(): NetflixResult<LeaderboardInfo> {
        return if (code == ErrorCode.OK && info != null) {
            NetflixResult.withData(
                info.run {
                    LeaderboardInfo(
                        id!!,
                        version
                    )
                }
            )
        } else {
            // ERROR_UNKNOWN and ERROR_INTERNAL both carry -1, so the caller receives the same
            // number for either.
            NetflixResult.withError(code.code)
        }
    }

    override fun getPlayerLeaderboardEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardEntry>,
    ) {
        backend.playerEntry(leaderboardId, option) { result ->
            callback.deliverEntry(result)
        }
    }

    private fun Callback<LeaderboardEntry>.deliverEntry(result: LeaderboardsBackend.EntryResult) {
        onResult(result.toResult())
    }

    /**
     * Same rule as toInfoResult, copying rank, score, version and name field by field; no field is
     * forced non-null here.
     */
    private fun LeaderboardsBackend.EntryResult.toResult(): NetflixResult<LeaderboardEntry> {
        return if (code == ErrorCode.OK && entry != null) {
            NetflixResult.withData(
                entry.run {
                    LeaderboardEntry(
                        rank,
                        score,
                        version,
                        name
                    )
                }
            )
        } else {
            NetflixResult.withError(code.code)
        }
    }

    override fun getTopLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        backend.topEntries(leaderboardId, count, option) { result ->
            callback.deliverTopPage(result)
        }
    }

    /**
     * The top, player-centric and more-entries deliveries all go through toPageResult, so they
     * differ only in which backend call produced the page.
     */
    private fun Callback<LeaderboardPage>.deliverTopPage(result: LeaderboardsBackend.PageResult) {
        onResult(result.toPageResult())
    }

    override fun getPlayerCentricLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        backend.playerCentricEntries(leaderboardId, count, option) { result ->
            callback.deliverCentricPage(result)
        }
    }

    private fun Callback<LeaderboardPage>.deliverCentricPage(result: LeaderboardsBackend.PageResult) {
        onResult(result.toPageResult())
    }

    override fun getMoreLeaderboardEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        // entryId, count and direction pass straight through; nothing here checks count or the
        // ids.
        backend.moreEntries(leaderboardId, entryId, count, direction, option) { result ->
            callback.deliverMorePage(result)
        }
    }

    private fun Callback<LeaderboardPage>.deliverMorePage(result: LeaderboardsBackend.PageResult) {
        onResult(result.toPageResult())
    }

    /**
     * takeIf drops the page unless code is OK, so both a non-OK code and a null page reach the
     * elvis branch; e.g. ERROR_ENTRY_NOT_FOUND yields withError(-4003). A successful page must
     * have non-null entries, because entries!! throws otherwise; cursor and pageSize are passed
     * through untouched.
     */
    private fun LeaderboardsBackend.PageResult.toPageResult(): NetflixResult<LeaderboardPage> {
        return page?.takeIf { code == ErrorCode.OK }?.let { p ->
            NetflixResult.withData(
                LeaderboardPage(
                    p.entries!!.map { ls ->
                        LeaderboardEntry(
                            ls.rank,
                            ls.score,
                            ls.version,
                            ls.name,
                        )
                    },
                    p.cursor,
                    p.pageSize
                )
            )
        } ?: NetflixResult.withError(code.code)
    }

    /**
     * The only way to build an instance, since the constructor is private; tag and
     * coroutineContext keep their defaults.
     */
    companion object {
        fun create(backend: LeaderboardsBackend, writer: MetricsWriter): LeaderboardsApi =
            LeaderboardsClientImpl(backend, writer)
    }
}
