package com.netflix.nfgsdk.internal.leaderboard.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.core.leaderboard.LeaderboardEntry
import com.netflix.games.core.leaderboard.LeaderboardInfo
import com.netflix.games.core.leaderboard.LeaderboardPage
import com.netflix.games.core.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.impl.requestId
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry as EntryFields

/**
 * One leaderboard request of LeaderboardManager: it runs its GraphQL operation through the user
 * agent's client for the current profile, tagged with the request id, and maps the answer's __typename to a status.
 * The answer's request id comes back as the result's message. The pages from the top and after/before an entry
 * come through the leaderboard client's loaders (package request; EntriesRequests.kt).
 */
abstract class LeaderboardRequest(
    protected val requestId: String,
    protected val leaderboardName: String,
    protected val userAgent: UserAgent,
) {
    class InfoResult(val status: LeaderboardStatus, val message: String?, val info: LeaderboardInfo? = null)

    class PageResult(val status: LeaderboardStatus, val message: String?, val page: LeaderboardPage? = null)

    class EntryResult(val status: LeaderboardStatus, val message: String?, val entry: LeaderboardEntry? = null)

    protected suspend fun <D : Query.Data> run(query: Query<D>): Pair<D, String?> {
        val response: ApolloResponse<D> =
            userAgent.graphQLRepository.query(query, userAgent.currentProfileGuid, requestTag = requestId)
        return response.dataAssertNoErrors to response.requestId()
    }

    companion object {
        const val LEADERBOARD = "NGPLeaderboard"
        const val NOT_FOUND = "NGPLeaderboard_NotFoundError"
        const val ENTRY = "NGPLeaderboard_Entry"
        const val ENTRY_NOT_FOUND = "NGPLeaderboard_EntryNotFoundError"

        /** Only a network failure is ERROR_NETWORK; anything else thrown is ERROR_INTERNAL. */
        fun statusOf(e: Throwable): LeaderboardStatus =
            if (e is ApolloNetworkException) LeaderboardStatus.ERROR_NETWORK else LeaderboardStatus.ERROR_INTERNAL

        /** The status of a leaderboard field that is not an NGPLeaderboard. */
        fun statusOfType(typename: String?): LeaderboardStatus =
            if (typename == NOT_FOUND) LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD else LeaderboardStatus.ERROR_UNKNOWN

        fun EntryFields.toEntry(version: String?): LeaderboardEntry =
            LeaderboardEntry(rank.toLong(), statValueAsInt.toLong(), version, player?.publicUser?.publicIdentity?.handle?.fullHandle)
    }
}
