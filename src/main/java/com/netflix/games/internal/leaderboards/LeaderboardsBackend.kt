/*
 * Declares the asynchronous leaderboard operations. Each request method takes a leaderboard id, a
 * LeaderboardOption and a single-method callback, returns nothing, and later delivers its outcome
 * as a result object. Every result pairs an ErrorCode and an optional message with a nullable
 * payload: info, an entry or a page.
 */
package com.netflix.games.internal.leaderboards

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

interface LeaderboardsBackend {
    /**
     * Base of all three results; the payload may be null, so readers check code before trusting
     * it.
     */
    abstract class LeaderboardResult(
        @JvmField val code: ErrorCode,
        val message: String?,
    )

    class InfoResult(
        @JvmField val info: LeaderboardInfoData?,
        code: ErrorCode,
        message: String?,
    ) : LeaderboardResult(code, message)

    fun interface InfoCallback {
        fun onResult(leaderboardInfoResult: InfoResult)
    }

    fun info(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: InfoCallback,
    )

    class EntryResult(
        @JvmField val entry: LeaderboardEntryData?,
        code: ErrorCode,
        message: String?,
    ) : LeaderboardResult(code, message)

    fun interface EntryCallback {
        fun onResult(leaderboardEntryResult: EntryResult)
    }

    fun playerEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: EntryCallback,
    )

    class PageResult(
        @JvmField val page: LeaderboardPageData?,
        code: ErrorCode,
        message: String?,
    ) : LeaderboardResult(code, message)

    fun interface PageCallback {
        fun onResult(leaderboardEntriesResult: PageResult)
    }

    fun topEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: PageCallback,
    )

    fun playerCentricEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: PageCallback,
    )

    /**
     * Pages onward from the entry named by entryId in the given direction.
     */
    fun moreEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: PageCallback
    )
}
