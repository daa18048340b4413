/*
 * Sends the signup account-confirm GraphQL mutation for one user and turns the outcome into a
 * sealed Result instead of throwing. execute builds the mutation from the constructor values, runs
 * it through GraphQlClient, and returns Success only when the response carries both a signup flow
 * state and account data. Missing data, thrown exceptions and network errors become Failure values
 * with a status code. Exceptions also emit an identity ErrorOccurred analytics event.
 * Result.Factory and the companion's log tag are shared by these paths for logging.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the inputs for a confirm call; execute builds a fresh mutation from these values each time
 * it is called.
 */
class AccountConfirmRequest(
    private val context: Context,
    private val graphQlClient: GraphQlClient,
    private val userId: String,
    private val requestId: String,
    private val inputFields: NGPSignupAccountConfirmInputFields
) {

    /**
     * Catches every Exception except cancellation and returns a Result, so callers get a Failure
     * rather than an exception; cancellation propagates to the caller.
     */
    suspend fun execute(): Result {

        try {
            // The action type passed here is fixed and not taken from the constructor, so every
            // request built by this class sends the same value.
            val mutation = NgpSignupAccountConfirmMutation(
                userId,
                inputFields,
                AchievementActionType.SQUARE_320,
                requestId
            )

            val response = graphQlClient.executeMutation(
                mutation
            )

            // The safe calls yield null when the data, the mutation field or its flow state is
            // absent, and each of those cases falls through to the missing-data Failure below.
            val signupFlowState =
                response.data?.ngpSignupAccountConfirm?.signupFlowState

            if (signupFlowState != null) {
                val account = response.data?.ngpSignupAccountConfirm?.account
                // Success needs both the flow state and the account data
                if (account != null) {
                    // Factory.success reads the fields again from response.data and logs the flow
                    // state; it would also map a null flow state to the missing-data Failure.
                    return Result.Factory.success(
                        response.data!!.ngpSignupAccountConfirm?.signupFlowState,
                        response.data!!.ngpSignupAccountConfirm?.account?.accountFields
                    )
                }
            }

            // Reached when either the flow state or the account is null.
            Log.error(
                logTag,
                "NgpSignupAccountConfirmMutation is missing data"
            )
            val status = StatusConstants.ACCOUNT_CONFIRM_MISSING_DATA

            // Built directly rather than through Factory.failure, so this path logs only the
            // message above and sends no ErrorOccurred event.
            return Result.Failure(status, null)

        } catch (e: CancellationException) {
            // This catch must stay ahead of the generic one: CancellationException is an Exception
            // subclass and would otherwise be turned into a Failure.
            throw e
        } catch (e: Exception) {
            val logInfo = LogEntry()
            logInfo.setMessage("Exception during execute")
            logInfo.setThrowable(e)

            // The tag falls back to the companion's log tag when the entry carries none, and the
            // throwable branch is tried first so the stack trace gets logged.
            val tag = logInfo.getTag() ?: logTag
            if (logInfo.getThrowable() != null) {
                Log.exception(tag, logInfo.getThrowable()!!, logInfo.getMessage())
            } else if (logInfo.getMessage() != null) {
                Log.error(tag, logInfo.getMessage()!!)
            }

            // For example, an ApolloNetworkException from a lost connection yields NETWORK_ERROR,
            // while any other exception, such as a parsing error, keeps the bad-response code.
            var status: StatusCode =
                StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE

            if (e is ApolloNetworkException) {
                status = StatusCode.NETWORK_ERROR
            }

            // Reports the chosen status code in the error details, along with the platform
            // provider's session id and SDK type.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.name,
                        status.toString(),
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )

            return Result.Factory.failure(
                SimpleStatus(
                    status
                )
            )
        }
    }

    /**
     * Every Failure created in this class has a null signupFlowState.
     */
    sealed interface Result {

        data class Success(
            val signupFlowState: SignupFlowState?,
            val accountFields: AccountFields?
        ) : Result

        data class Failure(
            val status: Status,
            val signupFlowState: SignupFlowState?
        ) : Result

        /**
         * Keeps the log line for each outcome in one place, so callers of execute need not log.
         */
        object Factory {

            fun success(
                signupFlowState: SignupFlowState?,
                accountFields: AccountFields?
            ): Result {
                if (signupFlowState == null) {
                    Log.error(
                        AccountConfirmRequest.logTag,
                        "NgpSignupAccountConfirmMutation signupFlowState is missing"
                    )

                    val status = StatusConstants.ACCOUNT_CONFIRM_MISSING_DATA

                    return Failure(status, null)
                }

                Log.info(
                    AccountConfirmRequest.logTag,
                    "NgpSignupAccountConfirmMutation signupFlowState: $signupFlowState"
                )

                return Success(
                    signupFlowState,
                    accountFields
                )
            }

            /**
             * Only logs and wraps the status; for exceptions, execute sends the analytics event
             * before calling this.
             */
            fun failure(
                status: Status
            ): Result {
                Log.error(
                    AccountConfirmRequest.logTag,
                    "NgpSignupAccountConfirmMutation: onFailure $status"
                )

                return Failure(
                    status,
                    null
                )
            }
        }
    }

    /**
     * Supplies the logTag used by execute and, through the class name, by Factory.
     */
    companion object : LogTagHolder("nf_signupAccountConfirmRequest")
}
