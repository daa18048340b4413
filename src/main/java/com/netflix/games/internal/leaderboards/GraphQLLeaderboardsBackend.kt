package com.netflix.games.internal.leaderboards

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.impl.requestId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The leaderboards backend over the GraphQL client. Each request runs on the IO scope and answers
 * its callback once, on an IO thread. Status follows the leaderboard requests' rules: the
 * __typename picks it (NGPLeaderboard: OK, not found: ERROR_UNKNOWN_LEADERBOARD, ...); a network
 * failure gives ERROR_NETWORK and any other failure ERROR_INTERNAL, with a null payload.
 * The build holds the entries operations for the previous occurrence only (player entry, and
 * forward paging, whose first page is the top); other requests answer ERROR_INTERNAL.
 */
class GraphQLLeaderboardsBackend(private val client: GraphQLClient) : LeaderboardsBackend {
    private val tag = "nf_leaderboard_GraphQLBackend"

    /** SupervisorJob keeps one failed request from cancelling the others. */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun statusOf(typeName: String?): ErrorCode = when (typeName) {
        LEADERBOARD -> ErrorCode.OK
        "NGPLeaderboard_NotFoundError" -> ErrorCode.ERROR_UNKNOWN_LEADERBOARD
        "NGPLeaderboard_EntryNotFoundError" -> ErrorCode.ERROR_ENTRY_NOT_FOUND
        "NGPLeaderboard_NonRecurringError" -> ErrorCode.ERROR_LEADERBOARD_NON_RECURRING
        "NGPLeaderboard_VersionNotFoundError" -> ErrorCode.ERROR_VERSION_NOT_FOUND
        else -> {
            Log.e(tag, "Unknown typename: $typeName")
            ErrorCode.ERROR_UNKNOWN
        }
    }

    /** Only ApolloNetworkException maps to ERROR_NETWORK; every other throwable is internal. */
    private fun errorCode(e: Throwable): ErrorCode {
        Log.e(tag, e, "Leaderboard request failed")
        return if (e is ApolloNetworkException) ErrorCode.ERROR_NETWORK else ErrorCode.ERROR_INTERNAL
    }

    private fun LeaderboardEntry.toData() = LeaderboardEntryData(
        rank.toLong(),
        statValueAsInt.toLong(),
        null,
        player?.publicUser?.publicIdentity?.handle?.fullHandle,
    )

    private fun LeaderboardEntries.toPage(count: Int) = LeaderboardPageData(
        edges.filter { it.node.__typename == ENTRY }.map { it.node.leaderboardEntry.toData() },
        pageInfo.pageInfo.endCursor,
        count,
    )

    private fun unsupported(what: String) = "No $what operation in this build"

    override fun info(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardsBackend.InfoCallback) {
        scope.launch {
            val result = try {
                val response = client.executeQuery(LeaderboardInfoQuery(leaderboardId))
                val leaderboard = response.dataAssertNoErrors.ngpLeaderboard
                val status = leaderboard?.let { statusOf(it.__typename) } ?: ErrorCode.ERROR_UNKNOWN_LEADERBOARD
                val found = leaderboard?.onNGPLeaderboard
                if (status == ErrorCode.OK && found != null) {
                    val version = found.recurringState?.recurringStateEntries?.startDate?.toString()
                    LeaderboardsBackend.InfoResult(LeaderboardInfoData(found.name, version), status, response.requestId())
                } else {
                    LeaderboardsBackend.InfoResult(null, status, response.requestId())
                }
            } catch (e: Exception) {
                LeaderboardsBackend.InfoResult(null, errorCode(e), e.message)
            }
            callback.onResult(result)
        }
    }

    override fun playerEntry(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardsBackend.EntryCallback) {
        scope.launch {
            val result = try {
                if (option != LeaderboardOption.PREVIOUS) {
                    LeaderboardsBackend.EntryResult(null, ErrorCode.ERROR_INTERNAL, unsupported("current player entry"))
                } else {
                    val response = client.executeQuery(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardId))
                    val leaderboard = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence
                    var status = leaderboard?.let { statusOf(it.__typename) } ?: ErrorCode.ERROR_UNKNOWN_LEADERBOARD
                    val current = leaderboard?.onNGPLeaderboard?.currentPlayerEntry
                    if (status == ErrorCode.OK && current != null && current.__typename != ENTRY) {
                        status = statusOf(current.__typename)
                    }
                    val entry = current?.leaderboardEntry?.takeIf { status == ErrorCode.OK }
                    LeaderboardsBackend.EntryResult(
                        entry?.toData(),
                        if (status == ErrorCode.OK && entry == null) ErrorCode.ERROR_ENTRY_NOT_FOUND else status,
                        response.requestId(),
                    )
                }
            } catch (e: Exception) {
                LeaderboardsBackend.EntryResult(null, errorCode(e), e.message)
            }
            callback.onResult(result)
        }
    }

    /** A forward page of the previous occurrence, starting after [after] (null: from the top). */
    private fun previousPage(
        leaderboardId: String,
        count: Int,
        after: String?,
        callback: LeaderboardsBackend.PageCallback,
    ) {
        scope.launch {
            val result = try {
                val response = client.executeQuery(LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardId, count, after))
                val leaderboard = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence
                val status = leaderboard?.let { statusOf(it.__typename) } ?: ErrorCode.ERROR_UNKNOWN_LEADERBOARD
                val entries = leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
                LeaderboardsBackend.PageResult(
                    entries?.takeIf { status == ErrorCode.OK }?.toPage(count),
                    status,
                    response.requestId(),
                )
            } catch (e: Exception) {
                LeaderboardsBackend.PageResult(null, errorCode(e), e.message)
            }
            callback.onResult(result)
        }
    }

    override fun topEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardsBackend.PageCallback) {
        if (option == LeaderboardOption.PREVIOUS) {
            previousPage(leaderboardId, count, null, callback)
        } else {
            scope.launch {
                callback.onResult(LeaderboardsBackend.PageResult(null, ErrorCode.ERROR_INTERNAL, unsupported("current top entries")))
            }
        }
    }

    override fun playerCentricEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardsBackend.PageCallback) {
        scope.launch {
            callback.onResult(LeaderboardsBackend.PageResult(null, ErrorCode.ERROR_INTERNAL, unsupported("player-centric entries")))
        }
    }

    override fun moreEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardsBackend.PageCallback
    ) {
        if (option == LeaderboardOption.PREVIOUS && direction == FetchDirection.AFTER) {
            previousPage(leaderboardId, count, entryId, callback)
        } else {
            scope.launch {
                callback.onResult(LeaderboardsBackend.PageResult(null, ErrorCode.ERROR_INTERNAL, unsupported("$option $direction entries")))
            }
        }
    }

    private companion object {
        const val LEADERBOARD = "NGPLeaderboard"
        const val ENTRY = "NGPLeaderboard_Entry"
    }
}
