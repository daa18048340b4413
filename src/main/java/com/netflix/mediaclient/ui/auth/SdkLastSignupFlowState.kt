/*
 * Process-wide volatile record of whether signup began or a signup flow state was stored.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

object SdkLastSignupFlowState {

    @Volatile
    var lastSignupFlowState: SignupFlowState? = null

    @Volatile
    private var signupInit: Boolean? = false

    fun setSignupInit() {
        signupInit = true
    }
    /**
     * True after setSignupInit, or while any state is stored.
     */
    fun wasInSignup(): Boolean = signupInit == true || lastSignupFlowState != null
}
