/*
 * Signs a user in, retrying failed attempts with doubling delays. loginWithRetries is the public
 * entry and calls login once per attempt. login sets the MSL registry user id, then runs a
 * LoginRequest for credential params or returns the stored response of fake params. A good
 * response with account data goes to handleAccountData from the base workflow. That result, or the
 * last failed response once retries run out, becomes a StatusWithFlowState through
 * notifyLoginSuccess or notifyLoginFailed, and each of these logs a telemetry event.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.LoginRequest
import com.netflix.mediaclient.service.user.requests.LoginResponse
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.delay

class LoginWorkflow(
    userAgent: UserAgentImpl,
    msl: MSLAgent,
    logger: ClLogger
) : UserAgentWorkflow(userAgent, msl, logger) {

    /**
     * Logs SignInSucceeded, stores true under the logged-in preference key in the user agent's
     * context, and returns OK with a null flow state.
     */
    private fun notifyLoginSuccess(
        type: AuthType,
        flowState: SignupFlowState? = null
    ): StatusWithFlowState {
        Log.debug(TAG, "${logTag()} notifyPwdLoginSuccessAndLogCL")
        clLogger().logEvent(SignInSucceeded(type))

        PreferenceUtils.putBoolean(userAgent().getContext(), "nf_user_status_loggedin", true)

        return StatusWithFlowState(CommonStatus.OK, null)
    }

    private suspend fun login(params: LoginParams): LoginResponse {
        val userId = userAgent().mslAgent().registry().getUserId()
        // An existing user id is only logged; the attempt still goes ahead and overwrites it
        // below.
        if (userId != null) {
            Log.error(
                TAG,
                "This should NOT happen, userID exist in MSL registry $userId"
            )
        }

        // Set before either branch runs, so it stays set even when the request fails or this
        // method throws.
        userAgent().mslAgent().registry().setUserId("TEMP_PROFILE_ID")

        return when (params) {
            is LoginParams.Credentials -> {
                val loginRequest = LoginRequest(
                    userAgent().getGraphQLRepository(),
                    params,
                    userAgent().getCurrentAppLanguage()
                )
                loginRequest.execute()
            }
            else -> {
                Log.error(
                    TAG,
                    "Fake login params are not supported in production code"
                )
                // Params that are neither Credentials nor Fake throw IllegalArgumentException;
                // Fake params with a null response throw IllegalStateException from checkNotNull.
                if (params !is LoginParams.Fake) {
                    throw IllegalArgumentException("Unsupported login params type: ${params::class.java}")
                }
                checkNotNull(params.response()) { "Fake login params without a response" }
            }
        }
    }

    /**
     * Makes at most maxRetries + 1 attempts. With maxRetries = 2 and initial delay d: attempt 1
     * fails, retryCount 1, wait d; attempt 2 fails, retryCount 2, wait 2d; attempt 3 fails,
     * retryCount 3 exceeds 2, so failure is returned with no further wait. With maxRetries = 0 the
     * first failure returns at once.
     */
    suspend fun loginWithRetries(params: LoginParams): StatusWithFlowState {
        var retryCount = 0
        var delayMillis = params.initialDelayMillis()

        val startMillis = TimeProvider.currentTimeMillis()
        var loginResponse: LoginResponse = login(params)

        while (true) {
            // A succeeded status without account data counts as a failed attempt and is retried.
            if (loginResponse.status().succeeded() &&
                loginResponse.accountData() != null
            ) {
                // Login success

                val handleStatus = handleAccountData(loginResponse.accountData()!!)

                val elapsedTime = TimeProvider.currentTimeMillis() - startMillis

                if (handleStatus.succeeded()) {
                    Log.debug(
                        TAG,
                        "${logTag()} Login success (retryCount=$retryCount), took $elapsedTime ms"
                    )
                    return notifyLoginSuccess(params.authType())
                } else {
                    Log.warn(
                        TAG,
                        "${logTag()} handleAccountDataFetchedLoginSuccess failed: $handleStatus, took $elapsedTime ms"
                    )
                    // A failure while handling account data is returned at once and never retried.
                    return notifyLoginFailed(
                        handleStatus,
                        params.authType(),
                        loginResponse.flowState(),
                        "Handle account data failed after successful login"
                    )
                }
            } else {
                Log.debug(
                    TAG,
                    "${logTag()} Login failed with ${loginResponse.status().statusCode()}, retryCount=$retryCount"
                )

                retryCount++

                if (retryCount <= params.maxRetries()) {
                    Log.debug(TAG, "Retrying after $delayMillis ms")
                    delay(delayMillis)
                    // Exponential backoff between attempts
                    delayMillis *= 2
                }
            }

            // Reached only after a failed attempt, since both success branches return.
            if (retryCount > params.maxRetries()) {
                val elapsedTime = TimeProvider.currentTimeMillis() - startMillis
                return notifyLoginFailed(
                    loginResponse.status(),
                    params.authType(),
                    loginResponse.flowState(),
                    "Login failed after $retryCount attempts, $elapsedTime ms elapsed"
                )
            }

            loginResponse = login(params)
        }
    }

    private fun notifyLoginFailed(
        status: Status,
        type: AuthType,
        flowState: SignupFlowState?,
        msg: String
    ): StatusWithFlowState {
        Log.debug(
            TAG,
            "${logTag()} notifyPwdLoginFailAndLogCL $status"
        )

        // Emit telemetry
        clLogger().logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.statusCode().name,
                    status.statusCode().code().toString(),
                    true,
                    null,
                    arrayOf(msg)
                ),
                type
            )
        )

        // The response's flow state is passed back, so callers still get it on failure.
        return StatusWithFlowState(status, flowState)
    }

    companion object {
        private const val TAG = "nf_LoginWorkflow"
    }
}
