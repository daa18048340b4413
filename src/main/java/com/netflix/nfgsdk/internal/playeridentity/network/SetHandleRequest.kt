/*
 * Sends a GraphQL mutation that sets the player's handle and turns the reply into a Result. The
 * Result holds a HandleStatus, plus the accepted handle on success or an alert on rejection.
 * setHandle runs the mutation through the user agent's GraphQL repository and branches on the
 * typename of the setHandle result. Apollo failures are mapped to network, server-unavailable or
 * internal-error statuses instead of being rethrown.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.ModerationErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.OkType
import com.netflix.nfgsdk.internal.graphql.data.type.UnavailableErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.ValidationErrorType
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus

class SetHandleRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    /**
     * Created once from the constructor handle, so every setHandle call on this object submits the
     * same mutation.
     */
    private val mutation = SetHandleMutation(handle)

    /**
     * setHandle fills handle only for the Ok outcome and alert only for the three error typenames;
     * every other path leaves both null.
     */
    class Result(
        val status: HandleStatus,
        val handle: SetHandleMutation.Handle?,
        val alert: AlertFields?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (status != other.status) return false
            if (handle != other.handle) return false
            if (alert != other.alert) return false

            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + (handle?.hashCode() ?: 0)
            result = 31 * result + (alert?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Result(status=$status, handle=$handle, alert=$alert)"
        }
    }

    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }

    suspend fun setHandle(): Result {
        // Held outside the try so that, after dataAssertNoErrors throws, the catch can still
        // inspect response.errors.
        var response: ApolloResponse<SetHandleMutation.Data>? = null

        try {
            response = userAgent.graphQLRepository.executeMutation(mutation)

            // dataAssertNoErrors throws an ApolloException if GraphQL errors are present or data
            // is missing, which skips all the typename branches.
            val setHandle = response.dataAssertNoErrors.setHandle
            val typename = setHandle?.typename
            if (typename == OkType.type.name) {
                val handle = setHandle?.onOk?.handle
                return Result(HandleStatus.Ok, handle, null)
            } else if (typename == ModerationErrorType.type.name) {
                val alert = setHandle?.onModerationError?.alert?.fields
                return Result(HandleStatus.ModerationError, null, alert)
            } else if (typename == UnavailableErrorType.type.name) {
                val alert = setHandle?.onUnavailableError?.alert?.fields
                return Result(HandleStatus.UnavailableError, null, alert)
            } else if (typename == ValidationErrorType.type.name) {
                val alert = setHandle?.onValidationError?.alert?.fields
                return Result(HandleStatus.ValidationError, null, alert)
            } else {
                // Reached both for a null setHandle and for any typename not listed above.
                Log.e(TAG, "Unknown typename: $typename")
                return Result(HandleStatus.Unknown, null, null)
            }
        } catch (exception: ApolloException) {
            Log.e(TAG, "ApolloException ${exception.localizedMessage}")
            // An ApolloException that is not a network one stays ServerInternalError unless the
            // response has an UNAVAILABLE error.
            var status = HandleStatus.ServerInternalError
            if (exception is ApolloNetworkException) {
                status = HandleStatus.NetworkError
            } else if (response != null) {
                val graphQLErrors = response.errors
                // Example: errors with errorType "VALIDATION" then "UNAVAILABLE" match the second
                // entry and give ServerUnavailableError. An error with no extensions never
                // matches.
                val unavailableError = graphQLErrors?.firstOrNull {
                    it.extensions?.get("errorType") == "UNAVAILABLE"
                }
                if (unavailableError != null) {
                    status = HandleStatus.ServerUnavailableError
                }
            }

            // Failure results carry no handle or alert, so callers get only the status.
            return Result(status, null, null)
        }
    }
}
