package com.netflix.mediaclient.service.user.requests

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.signup.GuestAccountSignup.AccountResult
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * What a guest-account creation ([NgpCreateGuestAccountRequest]) answers; the guest sign-in reads the same
 * results as [AccountResult] (its request is this one under the name AccountRequest).
 */
object GuestAccountCreation {
    const val logTag = "nf_guestaccount_create"

    sealed class CreateResult : AccountResult {
        /** The account was not created; [reason] is the flow state the server sent, if any. */
        data class Failure(override val status: Status, override val reason: SignupFlowState?) :
            CreateResult(), AccountResult.Failure

        /** The account was created: its fields and the flow state it was created in. */
        data class Success(override val accountFragment: AccountFields, override val userInfo: SignupFlowState?) :
            CreateResult(), AccountResult.Data {
            companion object {
                fun of(flowState: SignupFlowState?, accountFields: AccountFields) = Success(accountFields, flowState)
            }
        }
    }
}
