/*
 * Completes the suspended signupReturningAccountContinue call, resuming its continuation with the
 * user agent's status and flow state.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class SignupReturningCallback(
    private val continuationToRun: CancellableContinuation<StatusWithFlowState>
) : UserAgent.NgpSignupStepCallback {
    /**
     * Success pairs the success status with the returned flow state, which may be null.
     */
    override fun onSuccess(flowState: SignupFlowState?) {
        continuationToRun.resume(
            StatusWithFlowState(AppStatuses.successStatus, flowState))
    }
    /**
     * Failure keeps both the status and the flow state; each instance must resume its continuation
     * at most once.
     */
    override fun onFailure(status: Status, flowState: SignupFlowState?) {
        continuationToRun.resume(
            StatusWithFlowState(status, flowState))
    }
}
