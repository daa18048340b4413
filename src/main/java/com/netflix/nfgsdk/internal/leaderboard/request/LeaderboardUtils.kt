/*
 * Turns GraphQL leaderboard responses into LeaderboardResult values that carry a status and, on
 * success, a page of entries. Both resolve and resolveTyped go through guarded, which checks the
 * leaderboard typename in namedResult and runs a page-building lambda only for a found
 * leaderboard. resolveTyped also checks the inner entries typename. collectMetrics turns edges
 * into entries, and errorCode maps a thrown exception to a status.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.sdk.leaderboard.LeaderboardEntry
import com.netflix.games.sdk.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.EntryNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNode
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNonRecurringError
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardError
import com.netflix.nfgsdk.internal.graphql.data.type.VersionNotFoundError
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntryImpl
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardPage
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardResult

class LeaderboardUtils {

    /**
     * Holds no state, so every helper is called statically, as in LeaderboardUtils.resolve.
     */
    companion object {
        private const val TAG = "nf_leaderboard_utils"

        @Throws(Exception::class)
        fun firstAsLong(vararg array: Any): Long {
            // Reads only the first argument. A Double 12.9 becomes 12 because toLong truncates, a
            // non-Number throws the plain Exception, and an empty call throws
            // NoSuchElementException from first().
            return (array.first() as? Number)?.toLong() ?: throw Exception("not a number")
        }

        /**
         * Checks only the outer leaderboard typename; when it names a Leaderboard, the connection
         * becomes an OK page without any inner typename check.
         */
        fun resolve(
            typeName: String?,
            resultData: LeaderboardEntriesConnection?,
            requestId: String?
        ): LeaderboardResult {
            return guarded(typeName, requestId) {
                dataResult(resultData, requestId)
            }
        }

        /**
         * outerTypeName must name a Leaderboard before typeName is matched against the entries
         * type and the three entry error types.
         */
        fun resolveTyped(
            outerTypeName: String?,
            typeName: String?,
            resultData: LeaderboardEntriesConnection?,
            requestId: String?
        ): LeaderboardResult {
            return guarded(outerTypeName, requestId) {
                typedResult(
                    typeName,
                    resultData,
                    requestId
                )
            }
        }

        private fun dataResult(
            data: LeaderboardEntriesConnection?,
            requestId: String?
        ): LeaderboardResult {
            return resultOf(data, requestId)
        }

        // Maps the GraphQL __typename of the inner result to a status.
        private fun typedResult(
            typeName: String?,
            resultData: LeaderboardEntriesConnection?,
            requestId: String?
        ): LeaderboardResult {
            return when (typeName) {
                LeaderboardEntries.type.name -> {
                    resultOf(resultData, requestId)
                }
                // Only the LeaderboardEntries branch reads resultData; each error branch returns a
                // status and the request id with no page.
                EntryNotFoundError.type.name -> {
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                        requestId
                    )
                }
                LeaderboardNonRecurringError.type.name -> {
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING,
                        requestId
                    )
                }
                VersionNotFoundError.type.name -> {
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_VERSION_NOT_FOUND,
                        requestId
                    )
                }
                else -> {
                    // A null or unlisted typename is logged rather than thrown, so the caller
                    // still gets ERROR_UNKNOWN.
                    Log.error(TAG, "Unknown typename: $typeName")
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_UNKNOWN,
                        requestId
                    )
                }
            }
        }

        // Maps the GraphQL __typename of the leaderboard field; only a found leaderboard runs [decide].
        private fun namedResult(typeName: String?, requestId: String?, decide: () -> LeaderboardResult): LeaderboardResult {
            return when (typeName) {
                Leaderboard.type.name -> {
                    // decide runs only here, so error typenames never trigger entry parsing.
                    decide()
                }
                UnknownLeaderboardError.type.name -> {
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        requestId
                    )
                }
                else -> {
                    // This also covers a null typename when the response has no leaderboard field.
                    Log.error(TAG, "Unknown typename: $typeName")
                    LeaderboardResult(
                        LeaderboardStatus.ERROR_UNKNOWN,
                        requestId
                    )
                }
            }
        }

        /**
         * Catches only ApolloException, which becomes ERROR_INTERNAL; any other exception, such as
         * the one firstAsLong throws for a non-number score, reaches the caller.
         */
        private fun guarded(
            outerTypeName: String?,
            requestId: String?,
            decide: () -> LeaderboardResult
        ): LeaderboardResult {
            try {
                val result = namedResult(outerTypeName, requestId, decide)
                Log.debug(TAG, "result $result")
                return result
            } catch (e: ApolloException) {
                Log.error(TAG, "ApolloException ${e.localizedMessage}")
                return LeaderboardResult(
                    LeaderboardStatus.ERROR_INTERNAL,
                    requestId
                )
            }
        }

        fun errorCode(apolloException: Throwable): LeaderboardStatus {
            Log.error(
                TAG,
                "ApolloException ${apolloException.localizedMessage}"
            )
            // Any Throwable is accepted; only ApolloNetworkException and its subclasses give
            // ERROR_NETWORK, and everything else gives ERROR_INTERNAL.
            var error = LeaderboardStatus.ERROR_INTERNAL
            if (apolloException is ApolloNetworkException) {
                error = LeaderboardStatus.ERROR_NETWORK
            }
            return error
        }

        private fun resultOf(resultData: LeaderboardEntriesConnection?, requestId: String?): LeaderboardResult {
            val data = resultData?.pageInfo
            val innerData = data?.pageInfoFragment
            // The fourth LeaderboardPage argument is filled from hasPreviousPage, and both page
            // flags default to false when pageInfo is missing.
            val hasPlayerScore = innerData?.hasPreviousPage ?: false
            // A null connection still yields an OK result with null cursors, false flags and no
            // entries.
            val leaderboardData = LeaderboardPage(
                innerData?.startCursor,
                innerData?.endCursor,
                innerData?.hasNextPage ?: false,
                hasPlayerScore,
                collectMetrics(resultData?.edges)
            )
            return LeaderboardResult(
                LeaderboardStatus.OK,
                requestId,
                leaderboardData
            )
        }

        private fun collectMetrics(metrics: List<LeaderboardEntriesConnection.Edge>?): List<LeaderboardEntry> {
            if (metrics == null) {
                return emptyList()
            }

            val result = mutableListOf<LeaderboardEntry>()
            metrics.forEach {
                // Edges whose node has another typename are dropped, so the list can be shorter
                // than edges; kept entries stay in the order received.
                if (it.node.__typename == LeaderboardEntryNode.type.name) {
                    val score = it.node.leaderboardEntryFragment
                    // score.score is passed as the single vararg element.
                    val points = firstAsLong(score.score)
                    result.add(
                        LeaderboardEntryImpl(
                            score.position,
                            score.rank,
                            points,
                            score.player.playerProfile.displayName,
                            score.player.playerProfile.avatar?.image?.url
                        )
                    )
                }
            }
            return result
        }
    }
}
