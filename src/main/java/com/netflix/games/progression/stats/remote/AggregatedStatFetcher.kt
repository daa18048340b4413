/*
 * Fetches one aggregated stat over GraphQL and blocks the calling thread until the coroutine
 * finishes. It turns either the response or a thrown Apollo exception into an Outcome that carries
 * a NetflixResult and the request id. fetchAggregatedStat matches the returned stat's type name to
 * choose between data and an error code. Apollo exceptions go to handleError, which reuses the
 * response when one arrived.
 */
package com.netflix.games.progression.stats.remote

import com.netflix.games.RequestResult as Outcome
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.data.type.CompositeType
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidStatErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.StatNotFoundErrorType
import com.netflix.nfgsdk.internal.graphql.data.GetStatQuery
import com.netflix.nfgsdk.internal.graphql.impl.extractRequestId
import kotlinx.coroutines.runBlocking

class AggregatedStatFetcher(val userAgent: UserAgent) {

    @Throws(InterruptedException::class)
    fun fetchAggregatedStat(metricName: String, requestId: String): Outcome<AggregatedStat> = runBlocking {
        // Declared outside the try so the catch can still read the request id and errors if
        // execute returned but a later step threw. It stays null if execute itself threw.
        var response: ApolloResponse<GetStatQuery.Data>? = null
        return@runBlocking try {
            response = userAgent.graphQLRepository.execute(
                query = GetStatQuery(metricName),
                requestId = requestId
            )
            // Errors in the response surface here as an exception, which the catch below handles.
            val metric: GetStatQuery.Stat? = response.dataAssertNoErrors().stat
            // Each branch compares the stat's GraphQL type name. A null stat matches none of them
            // and falls through to the generic -1 error.
            when {
                metric?.type == CompositeType.type.name -> {
                    val stat = metric?.fragments?.statFragment
                    // A composite type that lacks the stat fragment is still reported as an
                    // invalid server response.
                    if (stat != null) {
                        Outcome(
                            NetflixResult.withData(
                                AggregatedStat(
                                    name = stat.id, value = stat.value
                                )
                            ),
                            response.extractRequestId()
                        )
                    } else {
                        Outcome(
                            NetflixResult.withError(-1, "Invalid response from server"),
                            response.extractRequestId()
                        )
                    }
                }

                metric?.type == StatNotFoundErrorType.type.name -> Outcome(
                    NetflixResult.withError(-3001), response.extractRequestId()
                )

                metric?.type == InvalidStatErrorType.type.name -> Outcome(
                    NetflixResult.withError(-3002), response.extractRequestId()
                )

                else -> {
                    Outcome(NetflixResult.withError(-1), response.extractRequestId())
                }
            }
        } catch (e: ApolloException) {
            e.handleError(response)
        }
    }

    /**
     * Network exceptions map to -7 whatever the response holds. Any other exception is classified
     * by the response's errors, if a response exists.
     */
    private fun ApolloException.handleError(
        response: ApolloResponse<GetStatQuery.Data>?
    ): Outcome<AggregatedStat> = when (this) {
        is ApolloNetworkException -> Outcome(
            NetflixResult.withError(-7), response?.extractRequestId()
        )

        else -> if (response?.hasErrors() == true) {
            // Returns -8 when any error's extensions has errorType UNAVAILABLE, and -1 when none
            // does.
            when (response.errors?.firstOrNull { it.extensions?.get("errorType") == "UNAVAILABLE" }) {
                null -> {
                    Outcome(NetflixResult.withError(-1), response.extractRequestId())
                }

                else -> {
                    Outcome(NetflixResult.withError(-8), response.extractRequestId())
                }
            }
        } else {
            // Also covers a null response, and then the request id is null as well.
            Outcome(NetflixResult.withError(-1), response?.extractRequestId())
        }
    }
}
