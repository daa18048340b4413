/*
 * Builds a GraphQL login mutation from native login parameters once at construction, then
 * `execute` sends it on the IO dispatcher and turns the reply into a `LoginResult`. The reply is
 * routed by its `__typename`. A success yields parsed account data, and a login error has its
 * cause mapped to a status by `toStatus`. A signup-required reply carries a flow state, and any
 * other type gives UNKNOWN. GraphQL errors in a response are first reported as an `ErrorOccurred`
 * event, while thrown Apollo exceptions become a network or bad-response status.
 */
package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusImpl
import com.netflix.mediaclient.android.app.StatusResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.LoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementActionType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginError
import com.netflix.nfgsdk.internal.graphql.data.type.LoginErrorCause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginOptionalParamsInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginParamsInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRequired

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is wrapper of login mutation.
 */
class LoginRequest(
    private val client: GraphQLClient,
    loginParams: LoginParams.NativeLoginParams,
    private val requestId: String
) {
    /**
     * Fixed in init and reused by every `execute` call, so each call on one instance sends the
     * same variables; different credentials need a new `LoginRequest`.
     */
    private val mutation: LoginMutation

    companion object {
        /**
         * Maps a server error cause to a `StatusResult`, and any cause not listed falls to
         * `LOGIN_ERROR_UNMAPPED`. For example, THROTTLING with a null message gives the THROTTLING
         * code, a display flag of false and a null message.
         */
        private fun toStatus(authError: LoginErrorCause, errorDetails: LoginMutation.Message?): Status {
            val statusCode: StatusCode = when (authError) {
                LoginErrorCause.INCORRECT_USER_LOGIN_ID -> CommonStatus.INCORRECT_USER_LOGIN_ID.statusCode
                LoginErrorCause.INCORRECT_PASSWORD -> CommonStatus.INCORRECT_PASSWORD.statusCode
                LoginErrorCause.INACTIVE_SUBSCRIPTION -> CommonStatus.INACTIVE_SUBSCRIPTION.statusCode
                LoginErrorCause.THROTTLING -> CommonStatus.THROTTLING.statusCode
                LoginErrorCause.INELIGIBLE -> CommonStatus.INELIGIBLE.statusCode
                LoginErrorCause.APP_UPDATE_REQUIRED -> CommonStatus.APP_UPDATE_REQUIRED.statusCode
                LoginErrorCause.INCORRECT_PHONE_NUMBER -> CommonStatus.INCORRECT_PHONE_NUMBER.statusCode
                LoginErrorCause.UNKNOWN_ERROR -> CommonStatus.UNKNOWN.statusCode
                LoginErrorCause.ACCOUNT_PASSWORD_NOT_SET -> CommonStatus.ACCOUNT_PASSWORD_NOT_SET.statusCode
                else -> CommonStatus.LOGIN_ERROR_UNMAPPED.statusCode
            }
            // Null when the error carried no message object.
            val message = errorDetails?.text
            val status = StatusResult(statusCode)
            // The backend message is only shown when it has text
            status.setDisplayMessage(!message.isNullOrBlank())
            status.setMessage(message)
            return status
        }
    }

    init {
        val acNumber = loginParams.acNumber
        val password = loginParams.password
        val phoneNumber = loginParams.phoneNumber
        val hasMarketingOptIn = loginParams.hasMarketingOptIn
        val marketingEmail = loginParams.marketingEmail
        val marketingSms = loginParams.marketingSms
        // `presentIfNotNull` turns a null phone number into `Optional.Absent`, so Apollo leaves
        // the field out of the variables instead of sending null; the three marketing fields below
        // work the same way.
        val params = LoginParamsInput(acNumber, password, Optional.presentIfNotNull(phoneNumber))
        val paramsOptionalPresent = LoginOptionalParamsInput(Optional.presentIfNotNull(hasMarketingOptIn),
            Optional.presentIfNotNull(marketingEmail),
            Optional.presentIfNotNull(marketingSms))

        // A null image size falls back to `SIZE_320`'s value before going through
        // `AchievementActionType.safeValueOf`.
        mutation = LoginMutation(
            params,
            paramsOptionalPresent,
            AchievementActionType.safeValueOf(loginParams.imageSize?.value ?: ImageSize.SIZE_320.value),
            requestId
        )
    }

    /**
     * Checks the typename against success, then login error, then signup-required, and returns
     * UNKNOWN with no account data for a null login or any other typename.
     */
    private fun parseLoginData(loginResponse: LoginMutation.Login?): LoginResult {
        if (loginResponse == null) {
            Log.e("nf_loginRequest", "Login failed: no data from server")
            return LoginResult(CommonStatus.UNKNOWN, null)
        }

        val typeName = loginResponse.__typename

        if (typeName == LoginSuccess.type().name) {
            // The typename can match while the `onAccount` fragment is null; that case is reported
            // as UNKNOWN rather than failing on a null.
            val account = loginResponse.onAccount ?: return LoginResult(CommonStatus.UNKNOWN, null)
            // The token must pass `isValid` before `parse` runs; otherwise the result is
            // `MISSING_REQUIRED_FIELDS` with no account data.
            if (!AccountDataParser.isValid(account.account.token)) {
                Log.e("nf_loginRequest", "Login failed: missing critical fields $loginResponse")
                return LoginResult(CommonStatus.MISSING_REQUIRED_FIELDS, null)
            }
            val accountData = AccountDataParser.parse(account.account.token)
            Log.d("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
            return LoginResult(CommonStatus.OK, accountData)
        } else if (typeName == LoginError.type.name) {
            val error = loginResponse.onLoginError ?: return LoginResult(CommonStatus.UNKNOWN, null)
            val status = toStatus(error.cause, error.message)
            Log.e("nf_loginRequest", "Login failed: cause: ${error.cause.rawValue}, typename: ${loginResponse.__typename}, returned status: ${status.statusCode.name}")
            return LoginResult(status, null)
        } else if (typeName == NGPSignupRequired.type.name) {
            val signupRequired = loginResponse.onNGPSignupRequired
            Log.e("nf_loginRequest", "Login onNGPSignupRequired: ${signupRequired?.signupRequiredFields?.flowState}, typename: ${loginResponse.__typename}, returned status: ${CommonStatus.SIGNUP_REQUIRED.statusCode.name}")
            // Status is OK but account data is null, and the flow state is passed as the third
            // argument. Callers must look at the flow state to tell this case apart from a success
            // with account data.
            return LoginResult(CommonStatus.OK, null, signupRequired?.signupRequiredFields?.flowState)
        }
        Log.e("nf_loginRequest", "Login failed: unknown return type: ${loginResponse.__typename}")
        return LoginResult(CommonStatus.UNKNOWN, null, null)
    }

    /**
     * Does nothing unless the response has GraphQL errors. The reported status is OK when partial
     * data still says success, `toStatus` of the cause for a login error, and UNKNOWN otherwise.
     * The raw error list is sent as a string in the details.
     */
    private fun logErrors(response: ApolloResponse<LoginMutation.Data>) {
        if (response.hasErrors()) {
            val errorData = response.data?.login
            var errorDetails: Status = CommonStatus.UNKNOWN

            when (errorData?.__typename) {
                LoginSuccess.type().name -> {
                    errorDetails = CommonStatus.OK
                }
                LoginError.type.name -> {
                    errorData?.onLoginError?.let {
                        errorDetails = toStatus(it.cause, it.message)
                    }
                }
            }
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        errorDetails.statusCode.name,
                        errorDetails.statusCode.value.toString(),
                        null,
                        response.errors.toString(),
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId,
                    NetflixPlatformProvider.gameSdkType,
                    null
                )
            )
        }
    }

    /**
     * This method makes request to the graphQL
     * backend and parse response to know status of login
     */
    suspend fun execute(): LoginResult {
        // Runs the request on `Dispatchers.IO`; the caller suspends until a result is built and
        // resumes on its own context.
        return withContext(Dispatchers.IO) {
            try {
                val response = client.execute(
                    mutation,
                    isAuthType = true
                )

                // Errors are only logged here and do not stop parsing. A response that has both
                // errors and login data is still judged by `parseLoginData`, so it can come back
                // OK.
                if (response.hasErrors()) {
                    logErrors(response)
                }
                parseLoginData(response.data?.login)

            } catch (e: ApolloException) {
                val errorCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
                Log.e("nf_loginRequest", "ApolloException ${e.localizedMessage}")
                // `ApolloNetworkException` is an `ApolloException`, so it is caught here too and
                // given `NET_GENERAL_NETWORK_ERROR`. Every other Apollo exception gets
                // `USER_SIGNIN_AUI_DGS_BAD_RESPONSE`. Exceptions outside the Apollo hierarchy are
                // not caught and propagate out of `execute`.
                val errorResponse = if (e is ApolloNetworkException) {
                    StatusCode.NET_GENERAL_NETWORK_ERROR
                } else {
                    errorCode
                }
                LoginResult(StatusImpl(errorResponse), null)
            }
        }
    }
}
