/*
 * Sends stat records to the game server and reads aggregated values back through the
 * GraphQLClient, turning each answer into a NetflixResult. Both public methods go through call,
 * which sends the request and sorts the outcome into one of two paths. A thrown ApolloException,
 * an exception on the response or missing data goes to a failure lambda with a code from codeOf.
 * Otherwise the data goes to a success lambda that reads the typed outcome.
 */
package com.netflix.games.progression.stats.backend

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput
import java.util.UUID

/**
 * The stats calls on the game server: SubmitStatsBatch and GetAggregatedStatValue. Errors are the
 * stats codes: -1 internal, -7 network, -8 unavailable, -3001 unknown stat, -3002 no value yet,
 * -3003 archived stat.
 */
class GraphQlStatsBackend(private val client: GraphQLClient) {

    /** One result per record, in order. */
    suspend fun submit(profileGuid: String, records: List<StatRecord>): List<NetflixResult<SubmitStatRecordResult>> {
        // Each record gets a fresh random id, which is sent with the record and returned as its
        // recordId on success.
        val ids = records.map { UUID.randomUUID().toString() }
        // The input keeps the records' order, because the response outcomes are read back by the
        // same index.
        val input = records.mapIndexed { i, r -> NGPStat_SubmitStatValueAsIntInput(r.name, r.value, ids[i]) }
        // When the whole call fails, every record gets the same code, so there is still one result
        // per record.
        return call({ client.mutate(SubmitStatsBatchMutation(input), profileGuid = profileGuid) }, { code -> records.map { NetflixResult.withError(code) } }) { data ->
            records.indices.map { i ->
                val outcome = data.ngpStat_submitStatValuesAsInts.getOrNull(i)?.statOutcome
                val success = outcome?.onNGPStat_SubmitStatValueAsIntSuccess
                // If the server sends fewer outcomes than records, getOrNull yields null and the
                // missing ones become -1. For example, three records with two outcomes give the
                // third record -1.
                when {
                    // On success the result carries the stat's new aggregated value, widened to
                    // Long.
                    success != null -> NetflixResult.withData(
                        SubmitStatRecordResult(ids[i], AggregatedStat(success.statDefinitionName, success.aggregatedStatValue.toLong()))
                    )
                    // These submit errors name the record's stat in their message. The same cases
                    // in aggregated carry no message.
                    outcome?.onNGPStat_UnknownStatDefinitionError != null -> NetflixResult.withError(-3001, "Stat name \"${records[i].name}\" not found")
                    outcome?.onNGPStat_ArchivedStatDefinitionError != null -> NetflixResult.withError(-3003, "Stat name \"${records[i].name}\" has been archived")
                    else -> NetflixResult.withError(-1)
                }
            }
        }
    }

    suspend fun aggregated(profileGuid: String, name: String): NetflixResult<AggregatedStat> =
        call({ client.query(AggregatedStatValueQuery(name), profileGuid) }, { NetflixResult.withError(it) }) { data ->
            val outcome = data.ngpStat_aggregatedStatValue?.aggregatedStatOutcome
            val success = outcome?.onNGPStat_StatValueSuccess
            when {
                // The Int value is widened to Long for AggregatedStat.
                success != null -> NetflixResult.withData(AggregatedStat(success.statDefinitionName, success.aggregatedStatValueAsInt.toLong()))
                outcome?.onNGPStat_UnknownStatDefinitionError != null -> NetflixResult.withError(-3001)
                outcome?.onNGPStat_StatValueNotFoundError != null -> NetflixResult.withError(-3002)
                else -> NetflixResult.withError(-1, "Invalid response from server")
            }
        }

    /**
     * Shared send-and-classify step. failure gets a stats error code, and success gets only
     * non-null data.
     */
    private suspend fun <D : Operation.Data, R> call(
        send: suspend () -> ApolloResponse<D>,
        failure: (Int) -> R,
        success: (D) -> R,
    ): R {
        // Only ApolloException is caught here, so any other throwable reaches the caller.
        val response = try {
            send()
        } catch (e: ApolloException) {
            return failure(codeOf(e, null))
        }
        val data = response.data
        return when {
            // The exception is checked before the data, so a response with both partial data and
            // an exception counts as a failure.
            response.exception != null -> failure(codeOf(response.exception!!, response))
            // With no data and no exception, the code comes from the response's GraphQL errors
            // alone.
            data == null -> failure(codeOf(null, response))
            else -> success(data)
        }
    }

    /** A network failure gives -7; a server error of type UNAVAILABLE -8; anything else -1. */
    private fun codeOf(e: ApolloException?, response: ApolloResponse<*>?): Int = when {
        // The network check comes first, so a network failure gives -7 even if UNAVAILABLE errors
        // are present.
        e is ApolloNetworkException -> -7
        // Errors without extensions, or with any other errorType value, fall through to -1.
        response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } == true -> -8
        else -> -1
    }
}
