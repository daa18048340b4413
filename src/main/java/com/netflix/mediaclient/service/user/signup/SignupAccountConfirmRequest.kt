/*
 * Runs the sign-up flow's account-confirm step and turns its outcome into this class's own Result.
 * Each execute call builds a new AccountConfirmRequest from the stored context, client, flow key,
 * language and fields, and runs it. A success becomes Success and a failure becomes Error, and
 * both keep the signup flow state.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

/**
 * The account-confirm step's request: [AccountConfirmRequest] for the sign-up flow [flowKey] in [language],
 * its result under the names the step reads (the account confirmed, or the failure).
 */
class SignupAccountConfirmRequest(
    private val context: Context,
    private val graphQlClient: GraphQlClient,
    private val flowKey: String?,
    private val language: String,
    private val fields: NGPSignupAccountConfirmInputFields,
) {
    /**
     * Result is sealed, so a when over it covers Success and Error with no else branch.
     */
    sealed interface Result {
        data class Success(val ngpSignupAccountConfirm: AccountFields?, val signupFlowState: SignupFlowState?) : Result

        data class Error(val status: Status, val signupFlowState: SignupFlowState?) : Result
    }

    /**
     * A null flowKey is sent as an empty string. A new request object is built on every call, so
     * nothing is reused between calls.
     */
    suspend fun execute(): Result =
        when (val result = AccountConfirmRequest(context, graphQlClient, flowKey.orEmpty(), language, fields).execute()) {
            is AccountConfirmRequest.Result.Success -> Result.Success(result.accountFields, result.signupFlowState)
            is AccountConfirmRequest.Result.Failure -> Result.Error(result.status, result.signupFlowState)
        }
}
