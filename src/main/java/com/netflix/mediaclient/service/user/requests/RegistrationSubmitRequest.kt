package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.netflix.mediaclient.service.user.b.NgpSignupRegistrationSubmitRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The registration submit as the sign-up workflow starts it: the [NgpSignupRegistrationSubmitRequest]
 * (flow [flowKey], the form's [fields], [isTrialOnly] for a guest, [locale]).
 */
class RegistrationSubmitRequest(
    context: Context,
    client: GraphQLClient,
    flowKey: String,
    fields: NGPSignupRegistrationInputFields,
    locale: String,
    isTrialOnly: Boolean,
    callback: Callback,
) {
    interface Callback : NgpSignupRegistrationSubmitRequest.Callback

    private val request = NgpSignupRegistrationSubmitRequest(context, client, flowKey, fields, locale, isTrialOnly, callback)

    fun submit() = request.submitRegistration()
}
