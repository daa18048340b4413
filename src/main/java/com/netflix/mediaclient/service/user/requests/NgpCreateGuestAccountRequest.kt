/*
 * Builds the guest-account signup mutation from the given guid, sends it through the GraphQL
 * client and turns the reply into a GuestAccountCreation.CreateResult. createGuestAccount is the
 * only public entry point. It tests three outcomes in order: first a failed typename check or
 * disabled creation, then present account fields with an ownerGuid (success), and otherwise a
 * backend error. Thrown exceptions, except cancellation, go to failure(), which separates network
 * errors from all others.
 */
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.GuestAccountConfig
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.SignupFlowStatus
import kotlin.coroutines.cancellation.CancellationException

/**
 * Creates a guest account with an unauthenticated mutation. It returns a CreateResult unless
 * cancelled, and other thrown exceptions become a Failure with no signup state.
 */
class NgpCreateGuestAccountRequest(
    private val context: Context,
    private val client: GraphQLClient,
    private val guid: String
) {
    /**
     * The Failure built here has a null signup state because no response was read.
     * ApolloNetworkException maps to NETWORK_ERROR and any other exception to
     * NGP_CREATE_GUEST_ACCOUNT_FAILURE, each wrapped in a new NetflixStatus.
     */
    private fun failure(e: Exception): GuestAccountCreation.CreateResult {
        Log.d(MSL_CREATE_GUEST_ACCOUNT, "Exception ${e.localizedMessage}")
        val status =
            if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE
        return GuestAccountCreation.CreateResult.Failure(NetflixStatus(status), null)
    }

    suspend fun createGuestAccount(): GuestAccountCreation.CreateResult {
        try {
            Log.i(MSL_CREATE_GUEST_ACCOUNT, "making ngpSignupGuestAccount call")
            val mutation =
                NgpSignupCreateGuestAccountMutation(
                    ProfileIconSize.SQUARE_320,
                    guid
                )
            // If this call throws, none of the response mapping below runs and the exception
            // reaches the catch blocks.
            val response = client.mutate(mutation, allowUnauthenticated = true)
            // Every access is null-safe, so a response without data gives nulls here instead of an
            // exception and falls through to the branch checks.
            val signupFlowState = response.data?.ngpSignupGuestAccount?.signupFlowState
            val ngpErrorCode = response.data?.ngpSignupGuestAccount?.__typename
            // Only a result whose __typename equals SignupFlowStatus.type.name counts as success. A
            // missing result gives a null typename and so counts as an error.
            val isError = !(ngpErrorCode == SignupFlowStatus.type.name)
            val ngpGuestAccountRegisterResult = response.data?.ngpSignupGuestAccount?.account?.accountFields
            val accountId = ngpGuestAccountRegisterResult?.ownerGuid
            Log.d(
                MSL_CREATE_GUEST_ACCOUNT,
                "making call response: %s",
                response
            )

            // The config check runs only after the request has been sent and only when isError is
            // false. When creation is disabled, the server reply is still discarded as a Failure
            // that keeps its signupFlowState.
            return if (isError || GuestAccountConfig.isCreationDisabled(context)) {
                Log.i(
                    MSL_CREATE_GUEST_ACCOUNT,
                    "account is not created"
                )
                GuestAccountCreation.CreateResult.Failure(
                    CommonStatus.NGP_CREATE_GUEST_ACCOUNT_FAILURE,
                    signupFlowState
                )
            } else if (ngpGuestAccountRegisterResult != null && accountId != null) {
                // Reaching this branch needs both the account fields and their ownerGuid. For
                // example, fields with a null ownerGuid fall through to the backend-error branch.
                Log.i(
                    MSL_CREATE_GUEST_ACCOUNT,
                    "suceess, owenerGuid: $accountId, accountFields: $ngpGuestAccountRegisterResult"
                )
                val accountFields = ngpGuestAccountRegisterResult
                GuestAccountCreation.CreateResult.Success.of(
                    signupFlowState,
                    accountFields
                )
            } else {
                Log.d(
                    GuestAccountCreation.logTag,
                    "NgpCreateGuestAccountRequest is missing data"
                )
                // Reached when the typename matched and creation is allowed, but the account data
                // or its ownerGuid is missing.
                GuestAccountCreation.CreateResult.Failure(
                    CommonStatus.NGP_CREATE_GUEST_ACCOUNT_BACKEND_ERROR,
                    signupFlowState
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a Failure. This
            // catch must come before the generic Exception catch because CancellationException is
            // an Exception.
            throw e
        } catch (e: Exception) {
            return failure(e)
        }
    }

    companion object {
        private const val MSL_CREATE_GUEST_ACCOUNT = "nf_guestaccount_create"
    }
}
