/*
 * Starts the guest's registration and hands its outcome to a Listener. The constructor only builds
 * the Guest2RegisteredGuest request and wraps the listener in that request's callback. start runs
 * the request.
 */
package com.netflix.mediaclient.service.user.task

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.signup.Guest2RegisteredGuest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The guest's registration as the sign-up workflow starts it: the [Guest2RegisteredGuest] request for the
 * flow [flowKey], whose outcome goes to [listener].
 */
class SignupRegistrationTask(
    context: Context,
    client: GraphQLClient,
    flowKey: String,
    fields: NGPSignupRegistrationInputFields,
    locale: String,
    private val listener: Listener,
) {
    interface Listener {
        fun onSuccess(state: SignupFlowState?)

        fun onFailure(status: Status, state: SignupFlowState?)
    }

    private val request = Guest2RegisteredGuest(context, client, flowKey, fields, locale, object : Guest2RegisteredGuest.Callback {
        // The request's success state is non-null, while the listener's parameter accepts null, so
        // the value is passed on unchanged.
        override fun onSuccess(signupFlowState: SignupFlowState) = listener.onSuccess(signupFlowState)

        // The failure status and any flow state go to the listener as they came.
        override fun onFailure(status: Status, signupFlowState: SignupFlowState?) = listener.onFailure(status, signupFlowState)
    })

    /**
     * Every call goes to the same request object built in the constructor.
     */
    fun start() = request.start()
}
