package com.netflix.nfgsdk.internal.auth.token

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.AuthType
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest

/** Asks the server for an auto-login token: the token request of AutoLoginTokenMutation and its result. */
object AutoLoginTokenRequest {
    typealias Result = CreateAutoLoginTokenRequest.Result

    operator fun invoke(userAgent: UserAgent, type: AuthType) = CreateAutoLoginTokenRequest(userAgent, type)
}
