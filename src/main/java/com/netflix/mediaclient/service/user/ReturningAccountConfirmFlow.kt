/*
 * Confirms a returning account by email. confirmReturningAccount builds a
 * ReturningAccountConfirmRequest from the context, the GraphQL repository, the email and the
 * current app language, attaches a callback, and executes it. On success the callback marks signup
 * complete in the user state when the flow state says so, stores the logged-in preference flag,
 * and passes the state to the caller's onStepComplete. On failure it passes the status and state
 * straight to onStepError.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.ngp.ReturningAccountConfirmRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

class ReturningAccountConfirmFlow(
    userAgent: UserAgentImpl, msl: MSLAgent, logger: ClLogger
) : BaseSignupFlow(userAgent, msl, logger) {

    fun confirmReturningAccount(email: String, callback: UserAgent.NgpSignupStepCallback) {
        val msl = userAgent.getUserState().getMslRegistry()
        val userId = msl.getUserId()
        val appLanguage = userAgent.getCurrentAppLanguage()

        // A missing MSL user id is only logged; the request is still built and executed.
        if (userId == null) {
            Log.e(
                TAG, "This should NOT happen, userID must exist in MSL registry $userId"
            )
        }

        val metricCallback = object : ReturningAccountConfirmRequest.Callback {
            override fun onRequestFailed(status: Status, state: SignupFlowState?) {
                logFailureAndCallback(status, state, callback)
            }

            override fun onRequestSucceeded(state: SignupFlowState?) {
                // Only a flow state judged complete sets the flag; otherwise the user state's
                // signup-complete value is left unchanged.
                if (SignupFlowStates.isSignupComplete(state)) {
                    userAgent.getUserState().setSignupComplete(true)
                }

                logSuccessAndCallback(state, callback)
            }
        }
        val requests = ReturningAccountConfirmRequest(
            userAgent.getContext(), userAgent.getGraphQLRepository(), email, appLanguage, metricCallback
        )
        // confirmReturningAccount returns nothing; the caller learns the outcome only through its
        // step callback, reached via metricCallback.
        requests.execute()
    }

    private fun logFailureAndCallback(status: Status, state: SignupFlowState?, callback: UserAgent.NgpSignupStepCallback) {
        Log.d(TAG, "${logPrefix} returningAccountFailLogCLAndCallback $status")
        callback.onStepError(status, state)
    }

    private fun logSuccessAndCallback(state: SignupFlowState?, callback: UserAgent.NgpSignupStepCallback) {
        Log.d(TAG, "${logPrefix} returningAccountSuccessLogCLAndCallback")
        // Stored before onStepComplete runs, so the caller already sees the logged-in flag; the
        // failure path never writes it.
        PreferenceUtils.putBoolean(userAgent.getContext(), USER_STATUS_LOGIN_KEY, true)
        callback.onStepComplete(state)
    }

    companion object {
        private const val TAG = "nf_useragent_signupReturningAccountConfirm"
        private const val USER_STATUS_LOGIN_KEY = "nf_user_status_loggedin"
    }
}
