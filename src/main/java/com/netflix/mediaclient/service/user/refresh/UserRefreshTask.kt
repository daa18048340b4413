/*
 * Runs an account refresh through NgpRefreshAccountRequest on the caller's coroutine and
 * repackages its status code and account data into a Response with getters.
 */
package com.netflix.mediaclient.service.user.refresh

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.requests.NgpRefreshAccountRequest
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/** Fetches the signed-in account again from the server (the account refresh, [NgpRefreshAccountRequest]). */
class UserRefreshTask(private val client: GraphQLClient) {
    suspend fun execute(): Response {
        // Each call builds a new request, so no request state carries over between refreshes.
        val result = NgpRefreshAccountRequest(client).refreshAccount()
        return Response(result.statusCode, result.accountData)
    }

    class Response(private val statusCode: StatusCode, private val userData: AccountData?) {
        fun getStatusCode(): StatusCode = statusCode

        fun getUserData(): AccountData? = userData
    }
}
