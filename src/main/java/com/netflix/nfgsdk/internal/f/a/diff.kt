package com.netflix.nfgsdk.internal.f.a

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest

/** The auto-login token request and its result under the names the sign-up and menu screens use. */
object diff {
    typealias set = CreateAutoLoginTokenRequest.Result

    operator fun invoke(userAgent: UserAgent, type: AuthType) = CreateAutoLoginTokenRequest(userAgent, type)
}
