package com.netflix.mediaclient.service.user.requests

/** The user agent's requests under the names the user agent calls them by. */
typealias LogoutRequest = com.netflix.mediaclient.service.user.LogoutRequest

typealias SignupNavigateBackRequest = com.netflix.mediaclient.service.user.NgpRequests

/** Moves the registered guest to a member: [start] runs the step and answers through its callback. */
class ConvertGuestToMemberFlow(
    context: android.content.Context,
    graphQLRepository: com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository,
    locale: String,
    callback: com.netflix.mediaclient.service.user.UserAgent.NgpSignupStepCallback
) {
    private val collector = com.netflix.mediaclient.service.user.b.NgpSignupRegisteredGuest2MemberRequest(
        context, graphQLRepository, locale, callback)

    fun start() = collector.collect()
}
