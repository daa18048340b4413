/*
 * Submits a signup registration step and reports the outcome to a caller-supplied callback.
 * submitRegistration prepares the MSL registry, builds a RegistrationSubmitRequest around an inner
 * callback object, and calls submit. That object's onSuccess and onFailure go through
 * notifyRegistrationSucceeded or notifyRegistrationFailed to the caller's NgpSignupStepCallback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.RegistrationSubmitRequest
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class SignupWorkflow(
    userAgent: UserAgentImpl,
    msl: MSLAgent,
    logger: ClLogger
) : UserAgentWorkflow(userAgent, msl, logger) {

    fun submitRegistration(
        signupSessionId: String,
        fields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {

        val mslUserId = userAgent().mslAgent().registry().getUserId()
        val currentLanguage = userAgent().getCurrentAppLanguage()

        if (mslUserId != null) {
            Log.error(
                TAG,
                "This should NOT happen, userID exist in MSL registry $mslUserId"
            )
        }

        // For a guest user type the request is flagged as a test and the registry user id is left
        // alone, so existing guest tokens are reused. Otherwise the registry user id is set to a
        // fixed value before submitting.
        val isTest = UserType.isGuest(userAgent().mslAgent().currentUserType())

        if (!isTest) {
            userAgent().mslAgent().registry().setUserId("TEMP_PROFILE_ID")
        } else {
            Log.debug(
                TAG,
                "use existing guest tokens so this is not new account registration - SignupRegistrationSubmitWorkflow"
            )
        }

        val requestCallback = object : RegistrationSubmitRequest.Callback {
            override fun onSuccess(flowState: SignupFlowState?) {
                // The MSL agent is marked registered only when SignupFlowStateChecker reports the
                // returned flow state as registered; the caller is notified either way.
                if (SignupFlowStateChecker.isRegistered(flowState)) {
                    userAgent().mslAgent().setRegistered(true)
                }

                notifyRegistrationSucceeded(flowState, callback)
            }

            override fun onFailure(status: Status, flowState: SignupFlowState?) {
                notifyRegistrationFailed(
                    status, flowState,
                    callback
                )
            }
        }
        val request = RegistrationSubmitRequest(
            userAgent().getContext(),
            userAgent().getGraphQLRepository(),
            signupSessionId,
            fields,
            currentLanguage,
            isTest,
            requestCallback
        )
        request.submit()
    }

    private fun notifyRegistrationSucceeded(
        flowState: SignupFlowState?,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.debug(
            TAG,
            "${logTag()} registrationSubmitSuccessLogCLAndCallback"
        )
        // Exceptions from the caller's success handler are logged and swallowed, so they never
        // reach whoever invoked onSuccess.
        try {
            callback.onSignupStepSuccess(flowState)
        } catch (e: Exception) {
            Log.logException(TAG, "Exception in onSignupStepSuccess", e)
        }
    }

    private fun notifyRegistrationFailed(
        status: Status,
        flowState: SignupFlowState?,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        Log.debug(
            TAG,
            "${logTag()} registrationSubmitFailLogCLAndCallback $status"
        )
        // Unlike the success path, no exception handling wraps this call, so an exception from
        // onSignupStepFailure propagates to the caller of onFailure.
        callback.onSignupStepFailure(status, flowState)
    }

    companion object {
        private const val TAG = "nf_useragent_signup"
    }
}
