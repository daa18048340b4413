package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.netflix.mediaclient.service.user.b.CompositeMetricsCollectorBuilder
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The registration submit as the sign-up workflow starts it: the [CompositeMetricsCollectorBuilder] request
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
    interface Callback : CompositeMetricsCollectorBuilder.Callback

    private val request = CompositeMetricsCollectorBuilder(context, client, flowKey, fields, locale, isTrialOnly, callback)

    fun submit() = request.submitRegistration()
}
