/*
 * Bundles a login outcome: a required status plus optional account data and signup flow state,
 * both defaulting to null.
 */
package com.netflix.mediaclient.service.user.graphql

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

data class LoginResponse(
    val status: Status,
    val accountData: AccountData? = null,
    val flowState: SignupFlowState? = null
)
