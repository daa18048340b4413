/*
 * Claims a player transfer by sending a claim mutation with the transfer token, then maps the
 * outcome to a NetflixResult carrying the payload string or an error code and message. After the
 * response arrives, flags from TransferChecks can force an error ahead of anything the server
 * returned. Otherwise the GraphQL typename of the response picks a success or error branch. Every
 * error decided in these two steps goes through reportError, tagged with the transfer type, before
 * it is returned. Apollo exceptions are converted to error results without that reporting.
 */
package com.netflix.mediaclient.service.user.b

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.TransferChecks
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.PlayerTransferClaimMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferClaimError
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferClaimInput
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferClaimSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferGuestInfoInvalid
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferGuestInfoMissing
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTransferMemberInfoMissing

/**
 * Claims the transfer using the given apollo client [apolloClient],
 * transfer token [transferToken] and transfer type [transferType].
 * Returns a [NetflixResult] object.
 */
class TransferClaim(
    private val context: Context,
    private val apolloClient: GraphQLClient,
    private val transferToken: String,
    private val transferType: TransferType
) {
    /**
     * Returns a result instead of throwing for ApolloException, with -7 for network failures and
     * -1 for any other Apollo failure; exceptions of other types propagate to the caller. Codes
     * used: -1 for an empty response or test config, -5101 for guest info, -5102 for member info,
     * -5103 for claim or unknown errors.
     */
    suspend operator fun invoke(): NetflixResult<String> {
        return try {
            val claimTransfer = PlayerTransferClaimMutation(PlayerTransferClaimInput(transferToken))

            val apolloResponse = apolloClient.mutate(claimTransfer)
            // claimPlayerTransfer may still be null here; that case is handled after the config
            // check.
            val response = apolloResponse.dataAssertNoErrors.claimPlayerTransfer

            // Check if we should return error based on config before relying on server response
            callForStatusBasedOnConfig(context).also {
                if (it != null) {
                    return it
                }
            }

            // If the data doesn't exist then report an error
            if (response == null) {
                reportError(-1, "Empty response from server")
                return NetflixResult.withError(-1, "Empty response from server")
            }

            // Dispatches on the GraphQL __typename. Each non-success branch reports the error
            // through reportError and then returns the same code and message.
            when (response.__typename) {
                PlayerTransferClaimSuccess.type.name -> {
                    val asJsonObject = response.onPlayerTransferClaimSuccess
                    // The payload can be null if the success fragment is absent; the cast only
                    // sets the generic type of the result.
                    NetflixResult.withData(asJsonObject?.payload) as NetflixResult<String>
                }
                PlayerTransferGuestInfoMissing.type.name -> {
                    // Falls back to a fixed code name when the server sends no message.
                    val errMsg = response.onPlayerTransferGuestInfoMissing?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    reportError(-5101, errMsg)
                    NetflixResult.withError(-5101, errMsg)
                }
                PlayerTransferGuestInfoInvalid.type.name -> {
                    val errMsg = response.onPlayerTransferGuestInfoInvalid?.message ?: "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                    reportError(-5101, errMsg)
                    NetflixResult.withError(-5101, errMsg)
                }
                PlayerTransferMemberInfoMissing.type.name -> {
                    val errMsg = response.onPlayerTransferMemberInfoMissing?.message ?: "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                    reportError(-5102, errMsg)
                    NetflixResult.withError(-5102, errMsg)
                }
                PlayerTransferClaimError.type.name -> {
                    val errMsg = response.onPlayerTransferClaimError?.message ?: "PLAYER_TRANSFER_CLAIM_ERROR"
                    reportError(-5103, errMsg)
                    NetflixResult.withError(-5103, errMsg)
                }
                else -> {
                    // Any typename not listed above is treated as a claim error with code -5103.
                    reportError(-5103, "unknown error response from server")
                    NetflixResult.withError(-5103, "unknown error response from server")
                }
            }
        } catch (exception: ApolloException) {
            // Failures on this path are not passed to reportError, unlike the failures decided
            // above.
            val errCode: Int = if (exception is ApolloNetworkException) -7 else -1
            NetflixResult.withError(errCode, exception.localizedMessage)
        }
    }

    /**
     * Based on TransferChecks configs, returns an error [NetflixResult], or null when no config forces one.
     */
    private fun callForStatusBasedOnConfig(context: Context):
            NetflixResult<String>? = let {
        // Checks run in order and the first enabled flag decides the result, so the test
        // configuration outranks every specific error flag. When no flag is set, null tells invoke
        // to go on with the server response.
        when {
            TransferChecks.Errors.isTestConfig(context) -> {
                val errMsg = "Transfer call failed due to test configuration"
                reportError(-1, errMsg)
                NetflixResult.withError(-1, errMsg)
            }
            TransferChecks.Errors.isGuestInfoMissing(context) -> {
                val errMsg = "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                reportError(-5101, errMsg)
                NetflixResult.withError(-5101, errMsg)
            }
            TransferChecks.Errors.isGuestInfoInvalid(context) -> {
                val errMsg = "PLAYER_TRANSFER_GUEST_INFO_MISSING"
                reportError(-5101, errMsg)
                NetflixResult.withError(-5101, errMsg)
            }
            TransferChecks.Errors.isMemberInfoMissing(context) -> {
                val errMsg = "PLAYER_TRANSFER_MEMBER_INFO_MISSING"
                reportError(-5102, errMsg)
                NetflixResult.withError(-5102, errMsg)
            }
            TransferChecks.Errors.isClaimError(context) -> {
                val errMsg = "PLAYER_TRANSFER_CLAIM_ERROR"
                reportError(-5103, errMsg)
                NetflixResult.withError(-5103, errMsg)
            }
            else -> null
        }
    }

    /**
     * Forwards to TransferChecks error logging together with the transfer type this instance was
     * built with.
     */
    private fun reportError(code: Int, errMsg: String) {
        TransferChecks.Errors.logError(transferType, code, errMsg)
    }
}
