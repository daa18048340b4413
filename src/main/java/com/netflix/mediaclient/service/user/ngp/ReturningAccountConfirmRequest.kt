/*
 * Adapts an NgpSignupReturningAccountContinue request to the callback names its flow uses. The
 * inner request is built once, at construction, from the context, client, flow key and locale.
 * execute starts it, and each inner result is passed unchanged to the matching outer method.
 */
package com.netflix.mediaclient.service.user.ngp

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.signup.NgpSignupReturningAccountContinue
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * The returning account's confirmation as its flow starts it: the [NgpSignupReturningAccountContinue]
 * request for the flow [flowKey], whose outcome goes to [callback].
 */
class ReturningAccountConfirmRequest(
    context: Context,
    client: GraphQLClient,
    flowKey: String,
    locale: String,
    private val callback: Callback,
) {
    interface Callback {
        fun onRequestFailed(status: Status, state: SignupFlowState?)

        fun onRequestSucceeded(state: SignupFlowState?)
    }

    private val request = NgpSignupReturningAccountContinue(context, client, flowKey, locale,
        object : NgpSignupReturningAccountContinue.Callback {
            // The inner success state is non-null, so this path never hands onRequestSucceeded a
            // null state.
            override fun onSuccess(state: SignupFlowState) = callback.onRequestSucceeded(state)

            override fun onError(status: Status, state: SignupFlowState?) = callback.onRequestFailed(status, state)
        })

    fun execute() = request.start()
}
