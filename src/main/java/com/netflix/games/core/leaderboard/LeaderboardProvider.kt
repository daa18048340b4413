/*
 * Defines leaderboard requests made by name and connects them to the backend interface, so one
 * provider can serve both. Each default backend method forwards to the provider method of the same
 * meaning, passing id, count, direction and option through unchanged. Each wraps the provider's
 * two-argument answer in the backend's single result object. The typealiases give the backend's
 * error code and data types leaderboard names, so provider payloads reach backend results without
 * conversion.
 */
package com.netflix.games.core.leaderboard

import com.netflix.games.internal.leaderboards.ErrorCode
import com.netflix.games.internal.leaderboards.LeaderboardEntryData
import com.netflix.games.internal.leaderboards.LeaderboardInfoData
import com.netflix.games.internal.leaderboards.LeaderboardPageData
import com.netflix.games.internal.leaderboards.LeaderboardsBackend
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

/** The leaderboard provider's statuses are the backend's error codes. */
typealias LeaderboardStatus = ErrorCode

/** A failed leaderboard operation, named and numbered as its error code. */
typealias LeaderboardError = ErrorCode

/**
 * The info, entry and page types are the backend's own data classes, so wrappers hand a provider
 * payload straight into a backend result.
 */
typealias LeaderboardInfo = LeaderboardInfoData

typealias LeaderboardEntry = LeaderboardEntryData

typealias LeaderboardPage = LeaderboardPageData

/**
 * Leaderboard requests by name, each answered once through its callback with a status and a
 * payload (null unless OK). As a [LeaderboardsBackend] it serves LeaderboardsApi: each backend
 * call is the provider call of the same meaning.
 */
interface LeaderboardProvider : LeaderboardsBackend {
    fun interface InfoCallback {
        fun onInfo(info: LeaderboardInfo?, status: LeaderboardStatus)
    }

    fun interface EntriesCallback {
        fun onEntries(page: LeaderboardPage?, status: LeaderboardStatus)
    }

    fun interface UserEntryCallback {
        fun onUserEntry(entry: LeaderboardEntry?, status: LeaderboardStatus)
    }

    fun fetchInfo(leaderboardName: String, option: LeaderboardOption, callback: InfoCallback)

    fun fetchUser(leaderboardName: String, option: LeaderboardOption, callback: UserEntryCallback)

    fun fetchTop(leaderboardName: String, count: Int, option: LeaderboardOption, callback: EntriesCallback)

    fun fetchAroundUser(leaderboardName: String, count: Int, option: LeaderboardOption, callback: EntriesCallback)

    /**
     * moreEntries passes its entryId in as cursor, so a cursor here and an entry id in the backend
     * name the same position. The direction tells which side of that position to read.
     */
    fun fetchMore(
        leaderboardName: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: EntriesCallback,
    )

    /**
     * Each wrapper fills only payload and status, and every one leaves the result's third field
     * null. A backend caller therefore never gets that field from this provider.
     */
    override fun info(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardsBackend.InfoCallback) =
        fetchInfo(leaderboardId, option) { info, status ->
            callback.onResult(LeaderboardsBackend.InfoResult(info, status, null))
        }

    override fun playerEntry(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardsBackend.EntryCallback) =
        fetchUser(leaderboardId, option) { entry, status ->
            callback.onResult(LeaderboardsBackend.EntryResult(entry, status, null))
        }

    override fun topEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardsBackend.PageCallback,
    ) = fetchTop(leaderboardId, count, option) { page, status ->
        callback.onResult(LeaderboardsBackend.PageResult(page, status, null))
    }

    /**
     * The backend's player-centric page is the provider's around-user fetch, with the count
     * forwarded as given.
     */
    override fun playerCentricEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: LeaderboardsBackend.PageCallback,
    ) = fetchAroundUser(leaderboardId, count, option) { page, status ->
        callback.onResult(LeaderboardsBackend.PageResult(page, status, null))
    }

    /** entryId is the cursor of the page the caller holds. */
    override fun moreEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardsBackend.PageCallback,
    ) = fetchMore(leaderboardId, entryId, count, direction, option) { page, status ->
        callback.onResult(LeaderboardsBackend.PageResult(page, status, null))
    }
}
