package com.netflix.mediaclient.service.user.signup

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.requests.NgpCreateGuestAccountRequest
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/** The guest sign-in's account request: the guest-account creation. */
typealias AccountRequest = NgpCreateGuestAccountRequest

/** The results of the guest sign-in's account request, as the sign-in reads them (GuestAccountCreation.CreateResult). */
object GuestAccountSignup {
    interface AccountResult {
        interface Failure : AccountResult {
            val status: Status
            val reason: SignupFlowState?
        }

        interface Data : AccountResult {
            val accountFragment: AccountFields?
            val userInfo: SignupFlowState?
        }
    }
}
