/*
 * Exchanges a single-sign-on token for account data by sending a ConsumeSso GraphQL mutation and
 * turning the reply into an SSOLoginResult. consumeSso sends the mutation, which is built once per
 * instance, then reads the GraphQL typename of the returned result to choose a branch. A success
 * member has its account fields parsed, and an error member has its cause mapped to a status by
 * mapError. Every failure path, whether an error member, an unusable reply or an exception, logs a
 * SignedInFailedWithErrors event with AuthType.sso through clLogger and returns null account data.
 * Coroutine cancellation is rethrown rather than reported.
 */
package com.netflix.mediaclient.service.user

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.MutableStatus
import com.netflix.mediaclient.android.app.StatusResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.user.login.AccountDataParser
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.ConsumeSsoMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoError
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSize
import com.netflix.nfgsdk.internal.graphql.data.type.SsoErrorCause
import kotlin.coroutines.cancellation.CancellationException

class ConsumeSsoRequest(
    private val ssoToken: String,
    private val deviceId: String?,
    private val graphQlClient: GraphQlClient,
    private val clLogger: ClLogger,
) {

    companion object {

        /**
         * Maps the server's error cause to a status code, and any cause not listed falls to
         * USER_SIGNIN_FAILURE_DEFAULT. When errorInfo carries a message, that text is copied onto
         * the status and flagged for display, so callers can show the server's wording.
         */
        private fun mapError(
            error: SsoErrorCause,
            osp: ConsumeSsoMutation.ErrorInfo?,
        ): StatusResult {
            val status = StatusResult(when (error) {
                SsoErrorCause.INELIGIBLE -> StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE
                SsoErrorCause.TOKEN_INVALID -> StatusCode.CONSUME_SSO_TOKEN_INVALID
                SsoErrorCause.APP_UPDATE_REQUIRED -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
                else -> StatusCode.USER_SIGNIN_FAILURE_DEFAULT
            })
            osp?.message()?.let {
                status.setMessage(it)
                status.setDisplayMessage(true)
            }
            return status
        }
    }

    data class SSOLoginResult(
        val accountData: AccountData?,
        val status: Status
    )

    /**
     * Built from the constructor arguments, so repeated consumeSso calls on one instance resend
     * the same token and device id.
     */
    private val mutation =
        ConsumeSsoMutation(ssoToken, ImageSize.SQUARE_320, deviceId)

    /**
     * Shared fallback both for thrown exceptions and for replies that reached no usable branch, in
     * which case e is null. An ApolloNetworkException becomes NETWORK_ERROR, while anything else,
     * including null, becomes GENERIC_FAILURE.
     */
    private fun handleError(e: Exception?): SSOLoginResult {
        val msg = e?.localizedMessage ?: ""
        Log.warn("nf_sso_ConsumeSSO", msg, e)
        val status: Status = when (e) {
            is ApolloNetworkException -> MutableStatus(StatusCode.NETWORK_ERROR)
            else -> CommonStatus.GENERIC_FAILURE
        }
        /**
         * Without an exception, the reason logged is the status code name and the stack trace is
         * null, so a null e still yields a readable event.
         */
        val errorDetails = ErrorDetails(
            e?.message ?: status.getStatusCode().name,
            status.getStatusCode().getValue().toString(),
            null,
            e?.stackTraceToString(),
            null
        )

        val event = SignedInFailedWithErrors(
            errorDetails,
            AuthType.sso
        )
        clLogger.logEvent(event)

        return SSOLoginResult(null, status)
    }

    suspend fun consumeSso(): SSOLoginResult {
        try {
            val response = graphQlClient.mutate(mutation, hasLoaded = true)
            // Apollo's dataAssertNoErrors throws when the response has errors or no data, and that
            // throw lands in the catch below and becomes handleError.
            val data = response.dataAssertNoErrors
            val user = data.consumeSso()
            val environment = user?.typename()
            // The result type is told apart by its GraphQL typename
            when {
                environment == ConsumeSsoSuccess.getType().name -> {
                    // If onSuccess is null despite a matching typename, the let body is skipped
                    // and control falls through to handleError(null).
                    data.consumeSso()!!.onSuccess()?.let {
                        return SSOLoginResult(
                            accountData = AccountDataParser.parse(it.account().accountFields()),
                            status = CommonStatus.OK
                        )
                    }
                }
                environment == ConsumeSsoError.getType().name -> {
                    data.consumeSso()!!.onError()?.let {
                        // The same mapped status is both logged and returned, and its numeric
                        // value goes into the analytics details.
                        val status = mapError(it.cause(), it.errorInfo())
                        Log.error("nf_sso_ConsumeSSO", "got error. cause=${it.cause().rawValue()} status=$status")

                        val errorDetails = ErrorDetails(
                            it.cause().name,
                            status.getStatusCode().getValue().toString(),
                            null,
                            null,
                            null
                        )

                        val event = SignedInFailedWithErrors(
                            errorDetails,
                            AuthType.sso
                        )
                        clLogger.logEvent(event)
                        return SSOLoginResult(
                            accountData = null,
                            status = status
                        )
                    }
                }
                else -> {
                    Log.error("nf_sso_ConsumeSSO", "Unknown return type ${data.consumeSso()?.typename()}")
                }
            }
            // Reached only when no branch returned: an unknown typename, a null consumeSso, or a
            // matching typename whose member was null.
            return handleError(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError(e)
        }
    }
}
