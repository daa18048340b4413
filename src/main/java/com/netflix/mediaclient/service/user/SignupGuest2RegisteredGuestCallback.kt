/*
 * Completes the suspended guest-to-registered-guest signup step by resuming its continuation with
 * a StatusWithFlowState from whichever callback fires.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class SignupGuest2RegisteredGuestCallback(
    private val continuationToRun: CancellableContinuation<StatusWithFlowState>
) : UserAgent.NgpSignupStepCallback {
    /**
     * The result pairs the success status with the flow state, which may be null.
     */
    override fun onSuccess(flowState: SignupFlowState?) {
        continuationToRun.resume(
            StatusWithFlowState(AppStatuses.successStatus, flowState))
    }

    /**
     * Failure keeps the agent's status and flow state, so the caller can inspect both.
     */
    override fun onFailure(status: Status, flowState: SignupFlowState?) {
        continuationToRun.resume(
            StatusWithFlowState(status, flowState))
    }
}
