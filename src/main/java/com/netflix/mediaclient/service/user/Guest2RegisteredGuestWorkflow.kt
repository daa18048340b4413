/*
 * Runs the signup registration step for a user in guest mode. It reads the app language and checks
 * that the session's user type is guest: a debug build fails fast, and any other build sets a
 * temporary current profile id. It then starts a SignupRegistrationTask whose listener sends each
 * result to a companion helper. On success the session is marked registered only when the returned
 * flow state says registration is complete. The helpers log the outcome and forward it to the
 * caller's NgpSignupStepCallback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.task.SignupRegistrationTask
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class Guest2RegisteredGuestWorkflow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    clLogger: ClLogger
) : BaseSignupWorkflow(
    userAgent,
    mslAgent, clLogger
) {
    fun startRegistration(
        email: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        val currentLocale = userAgent().getCurrentAppLanguage()

        if (!UserType.isGuest(userAgent().userSession().getUserType())) {
            // check throws IllegalStateException when its condition is false, so only debug builds
            // stop here with a non-guest user type.
            check(!DebugUtils.isDebugBuild()) {
                "SignupGuest2RegisteredGuestWorkflow should be used with guest mode userType: " + userAgent().userSession().getUserType()
            }
            // Outside debug builds, continue with a temporary profile id
            userAgent().userSession().profileStore().setCurrentProfileId("TEMP_PROFILE_ID")
        }
        val signupStepCallback = object : SignupRegistrationTask.Listener {
            override fun onFailure(status: Status, state: SignupFlowState?) {
                onSignupFailure(this@Guest2RegisteredGuestWorkflow, status, state, callback)
            }

            override fun onSuccess(state: SignupFlowState?) {
                // The flag is set before the callback runs, so the caller sees the registered
                // state when it handles success.
                if (SignupFlowStateChecker.isRegistrationComplete(state)) {
                    userAgent().userSession().setRegistered(true)
                }
                onSignupSuccess(this@Guest2RegisteredGuestWorkflow, state, callback)
            }
        }
        SignupRegistrationTask(
            userAgent().getContext(),
            userAgent().graphQLRepository,
            email,
            inputFields,
            currentLocale,
            signupStepCallback
        ).start()
    }

    companion object {
        private fun onSignupFailure(
            workflow: Guest2RegisteredGuestWorkflow,
            status: Status,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                TAG,
                "${workflow.logPrefix()} ${"SignupGuest2RegisteredGuestWorkflow Fail"} $status"
            )
            callback.onSignupStepFailure(status, state)
        }

        private fun onSignupSuccess(
            workflow: Guest2RegisteredGuestWorkflow,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.d(
                TAG,
                "${workflow.logPrefix()} ${"SignupGuest2RegisteredGuestWorkflow Success"}"
            )
            // Only the success path guards the callback: an exception thrown by
            // onSignupStepSuccess is logged and swallowed, while onSignupStepFailure is called
            // unguarded.
            try {
                callback.onSignupStepSuccess(state)
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "Exception in onSignupStepSuccess",
                    e
                )
            }
        }

        private const val TAG = "nf_guest2RegisteredGuestWorkflow"
    }
}
