/*
 * Asks the GraphQL backend whether a player handle can be taken, and turns the answer into a
 * Result holding a HandleStatus and an optional alert. The query is built once from the handle.
 * checkHandleAvailability runs it through the user agent's GraphQL repository and maps the
 * resolution's typename to a status. Apollo failures become network, unavailable or internal-error
 * statuses instead of being thrown.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CheckHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.HandleAvailableType
import com.netflix.nfgsdk.internal.graphql.data.type.HandleUnavailableType
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus

class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    /**
     * Built once for each request object, so repeated calls send the same query for the same
     * handle.
     */
    private val query = CheckHandleAvailabilityQuery(handle)

    class Result(
        val status: HandleStatus,
        val alert: AlertFields?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (status != other.status) return false
            if (alert != other.alert) return false

            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            // Uses the usual 31-multiplier combination, and a null alert adds 0, which keeps
            // hashCode consistent with equals.
            result = 31 * result + (alert?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Result(status=$status, alert=$alert)"
        }
    }

    companion object {
        private const val TAG = "nf_CheckHandleAvailabilityRequest"
    }

    suspend fun checkHandleAvailability(): Result {
        // Declared outside the try so the catch block can still read the GraphQL errors of a
        // response that arrived but failed the data check.
        var response: ApolloResponse<CheckHandleAvailabilityQuery.Data>? = null

        try {
            response = userAgent.graphQLRepository.executeQuery(query)

            // dataAssertNoErrors throws an ApolloException when the response has errors or no
            // data, which sends control to the catch below.
            val resolution = response.dataAssertNoErrors.resolution
            val typename = resolution?.typename
            if (typename == HandleAvailableType.type.name) {
                return Result(HandleStatus.Ok, null)
            } else if (typename == HandleUnavailableType.type.name) {
                val alert = resolution?.onAlert?.alert?.fields
                return Result(HandleStatus.UnavailableError, alert)
            } else {
                // A null resolution gives a null typename and ends up in this Unknown branch.
                Log.e(TAG, "Unknown typename: $typename")
                return Result(HandleStatus.Unknown, null)
            }
        } catch (exception: ApolloException) {
            Log.e(TAG, "ApolloException ${exception.localizedMessage}")
            var status = HandleStatus.ServerInternalError
            // Example: a dropped connection gives NetworkError. If executeQuery itself throws a
            // non-network ApolloException, response stays null and the status stays
            // ServerInternalError.
            if (exception is ApolloNetworkException) {
                status = HandleStatus.NetworkError
            } else if (response != null) {
                val graphQLErrors = response.errors
                val unavailableError = graphQLErrors?.firstOrNull {
                    it.extensions?.get("errorType") == "UNAVAILABLE"
                }
                if (unavailableError != null) {
                    status = HandleStatus.ServerUnavailableError
                }
            }

            return Result(status, null)
        }
    }
}
