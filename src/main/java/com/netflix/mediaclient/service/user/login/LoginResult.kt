package com.netflix.mediaclient.service.user.login

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * What [LoginRequest] answers: the status, the signed-in account's data (none on failure or when
 * signup is required) and the signup flow state the server sent when it requires a signup.
 */
data class LoginResult(
    val status: Status,
    val accountData: AccountData?,
    val flowState: SignupFlowState? = null,
)
