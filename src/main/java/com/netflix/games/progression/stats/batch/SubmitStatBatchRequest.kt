/*
 * Submits a batch of stats in one GraphQL mutation and turns the reply into one result per input
 * stat. The constructor builds the mutation once, and submit sends it through the user agent's
 * GraphQL repository, blocking until it answers. mapResults then pairs outcomes with stats by
 * position and sorts each by GraphQL type name into a success or an error code. Transport and
 * GraphQL failures produce no results and are rethrown as StatsException.
 */
package com.netflix.games.progression.stats.batch

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.RequestResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.getGraphQLRepository
import com.netflix.mediaclient.service.network.request.priority.RequestPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.EventSender
import com.netflix.nfgsdk.internal.graphql.data.type.StatArchived
import com.netflix.nfgsdk.internal.graphql.data.type.StatNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.StatRecordSubmitted
import com.netflix.nfgsdk.internal.graphql.impl.requestIdOf
import kotlinx.coroutines.runBlocking

internal class SubmitStatBatchRequest(
    private val userAgent: UserAgent,
    private val stats: List<Stat>,
    private val requestTag: String?
) : StatBatchRequest {
    /**
     * One EventSender per stat, in input order, which mapResults relies on when it pairs outcomes
     * back with stats by index; the unique key is sent as the idempotent key.
     */
    private val eventSenders: List<EventSender> = stats.map {
        EventSender(
            statDefinitionName = it.name,
            statValue = it.value.toInt(),
            idempotentKey = it.uniqueKey
        )
    }

    /**
     * Built once at construction, so every call to submit sends the same payload.
     */
    val mutation: SubmitStatsBatchMutation =
        SubmitStatsBatchMutation(
            statsArray = eventSenders
        )

    /**
     * Stats must not be empty: first() below throws NoSuchElementException, which the
     * ApolloException handler does not catch.
     */
    @Throws(StatsException::class)
    override fun submit():
            List<RequestResult<SubmitStatRecordResult>> = runBlocking {

        com.netflix.mediaclient.Log.d(
            tag = "nf_SubmitStatBatchRequest",
            msg = "executing SubmitStatsBatchRequest"
        )

        for (stat in stats) {
            com.netflix.mediaclient.Log.d(
                tag = "nf_SubmitStatBatchRequest",
                msg = stat.toString()
            )
        }

        // Declared outside try so the catch block can still inspect a response that arrived with
        // GraphQL errors; it stays null when mutate itself threw.
        var result: ApolloResponse<SubmitStatsBatchMutation.Data>? = null
        try {
            result = userAgent.getGraphQLRepository()
                .mutate(
                    query = mutation,
                    priority = RequestPriority.NORMAL,
                    operationName = requestTag,
                    nameOfOperation = eventSenders.first().statDefinitionName()
                )
            // Throws an ApolloException when the response has GraphQL errors or no data, sending
            // control to the catch block with result already set.
            val response = result.dataAssertNoErrors
            return@runBlocking mapResults(response.ngpStat_submitStatValuesAsInts,
                requestIdOf(result)
            )
        } catch (e: ApolloException) {
            com.netflix.mediaclient.Log.e(
                tag = "nf_SubmitStatBatchRequest",
                msg = "ApolloException ${e.localizedMessage}"
            )

            // A network failure gives -7 before the response is examined; otherwise a response
            // whose errors include extensions errorType UNAVAILABLE gives -8, and any other
            // ApolloException gives -1.
            val errorCode = if (e is ApolloNetworkException) {
                -7
            } else if (result?.errors?.any {
                    it.extensions?.get("errorType") == "UNAVAILABLE"
                } == true) {
                -8
            } else {
                -1
            }

            throw StatsException(
                errorCode,
                "SubmitStatsBatchRequest threw an exception",
                e
            )
        }
    }

    /**
     * Builds one RequestResult per input stat, each tagged with the GraphQL request id; for
     * example 3 stats with only 2 outcomes yields 3 error results with code -1 rather than a
     * partial list.
     */
    private fun mapResults(
        results: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>?,
        graphQLRequestId: String?
    ): List<RequestResult<SubmitStatRecordResult>> {
        // The result list has to line up with the input stats one to one
        if (results == null || results.size != stats.size) {
            com.netflix.mediaclient.Log.e(
                tag = "nf_SubmitStatBatchRequest",
                msg = "Result list size ${results?.size} does not match input list size ${stats.size}"
            )
            // Report an error result for every input stat
            return com.netflix.games.progression.stats.StatResultFactory.errorResults(
                -1,
                stats,
                graphQLRequestId
            )
        }

        val remoteResults = mutableListOf<RequestResult<SubmitStatRecordResult>>()
        // Indexing results with stats.indices stays in range because the size check above returns
        // early on any mismatch.
        for (i in stats.indices) {
            val stat = results[i]
            // The outcome's __typename picks the branch by comparison with the schema type names
            // below.
            val typeName = stat.statOutcome.__typename
            remoteResults.add(
                RequestResult(
                    when (typeName) {
                        StatRecordSubmitted.type.name -> {
                            // Null when the success fragment is absent; the result is still a
                            // success, with updatedStat null.
                            val updated: StatOutcome.OnNGPStat_SubmitStatValueAsIntSuccess? =
                                stat.statOutcome.onNGPStat_SubmitStatValueAsIntSuccess
                            NetflixResult.withData(
                                SubmitStatRecordResult(
                                    recordId = com.netflix.games.progression.stats.StatResultFactory.recordIdOf(
                                        stats[i]
                                    ),
                                    updatedStat = updated?.let {
                                        // The server's aggregate is widened to Long for
                                        // AggregatedStat.
                                        AggregatedStat(
                                            name = it.statDefinitionName,
                                            value = it.aggregatedStatValue.toLong()
                                        )
                                    }
                                )
                            )
                        }
                        // Not-found and archived stats map to fixed codes -3001 and -3003, naming
                        // the stat in the message.
                        StatNotFound.type.name -> {
                            NetflixResult.withError(
                                errorCode = -3001,
                                errorMsg = "Stat name \"${stats[i].name}\" not found"
                            )
                        }
                        StatArchived.type.name -> {
                            NetflixResult.withError(
                                errorCode = -3003,
                                errorMsg = "Stat name \"${stats[i].name}\" has been archived"
                            )
                        }
                        else -> {
                            // Any other type name becomes a -1 error for that stat only; the
                            // remaining outcomes in the batch are still mapped.
                            com.netflix.mediaclient.Log.e(
                                tag = "nf_SubmitStatBatchRequest",
                                msg = "Unknown typename: $typeName"
                            )
                            NetflixResult.withError(
                                errorCode = -1,
                                errorMsg = "Unknown typename in response when submitting stat record {\"${stats[i].name}\", ${stats[i].value}}"
                            )
                        }
                    },
                    graphQLClientRequestId = graphQLRequestId
                )
            )
        }

        return remoteResults
    }

    companion object
}
