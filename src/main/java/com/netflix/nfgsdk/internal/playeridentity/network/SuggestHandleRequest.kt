/*
 * Asks the server for a suggested player handle through a SetHandleMutation and maps the answer to
 * a SetHandleResult. Success, no-more-suggestions and throttled responses come from the union
 * typename. Thrown exceptions are classified using the exception type and, when a response exists,
 * its GraphQL error extensions.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NoMoreSuggestHandlesErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccessType
import com.netflix.nfgsdk.internal.graphql.data.type.ThrottledErrorType
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus

/** A suggested-handle fetch; [requestId] names the request in logs. */
class SuggestHandleRequest(private val userAgent: UserAgent, private val requestId: String) {
    /** The result under the name the auto-handle agent takes it by. */
    typealias Result = SetHandleResult

    /**
     * Fixed at false and passed into every SetHandleMutation this request builds.
     */
    private val forceRefresh: Boolean = false

    /**
     * status is always set. handle and retryMs are filled only on success, and errorDescription
     * only on failure statuses.
     */
    data class SetHandleResult(
        val status: SetHandleStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null,
    ) {
        val error: String? get() = errorDescription
    }

    /**
     * Same as send. Callers can use either name.
     */
    suspend fun execute(): SetHandleResult = send()

    suspend fun send(): SetHandleResult {
        // Kept outside the try so the catch can scan response.errors when dataAssertNoErrors
        // throws after the mutation returned.
        var response: ApolloResponse<SetHandleMutation.Data>? = null

        return try {
            response =
                userAgent.getGraphQLRepository().mutate(
                    SetHandleMutation(forceRefresh),
                    handle = requestId,
                )

            // A null setHandle has a null typename and lands in the Unknown branch.
            val setHandle = response.dataAssertNoErrors().setHandle()
            when (setHandle?.typename()) {
                SetHandleSuccessType.type().name -> {
                    // retryMs falls back to 0 when the success fragment or its value is missing.
                    SetHandleResult(
                        status = SetHandleStatus.Ok,
                        handle = setHandle.onSuccess()?.handle(),
                        retryMs = setHandle.onSuccess()?.retryMs() ?: 0,
                    )
                }
                NoMoreSuggestHandlesErrorType.type().name -> {
                    SetHandleResult(
                        status = SetHandleStatus.NoMoreSuggestHandlesError,
                        errorDescription = setHandle.onNoMoreSuggestHandlesError()?.description(),
                    )
                }
                ThrottledErrorType.type().name -> {
                    SetHandleResult(
                        status = SetHandleStatus.ThrottledError,
                        errorDescription = setHandle.onThrottledError()?.description(),
                    )
                }
                else -> {
                    Log.warn(TAG, "Unknown typename: ${setHandle?.typename()}")
                    SetHandleResult(status = SetHandleStatus.Unknown)
                }
            }
        } catch (e: Exception) {
            Log.warn(TAG, "Exception ${e.localizedMessage}")
            // Defaults to ServerInternalError, which is kept when mutate itself threw a
            // non-network exception and response is still null. Example: errors with errorType
            // values THROTTLED then UNAVAILABLE give NoMoreSuggestHandlesError, because the loop
            // stops at the first UNAVAILABLE.
            var status: SetHandleStatus = SetHandleStatus.ServerInternalError
            var description = "ServerInternalError"
            if (e is ApolloNetworkException) {
                status = SetHandleStatus.NetworkError
                description = "NetworkError"
            } else if (response?.errors?.isNotEmpty() == true) {
                for (error in response?.errors.orEmpty()) {
                    if (error.extensions?.get("errorType") == "UNAVAILABLE") {
                        status = SetHandleStatus.NoMoreSuggestHandlesError
                        description = "NoMoreSuggestHandlesError"
                        break
                    }
                }
            }
            // Failure results leave handle null and retryMs at 0.
            SetHandleResult(status = status, errorDescription = description)
        }
    }

    companion object {
        private const val TAG = "nf_identity_SetHandleRequest"
    }
}
