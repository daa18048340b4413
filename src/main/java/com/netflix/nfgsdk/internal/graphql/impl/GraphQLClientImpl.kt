/*
 * Sends Apollo GraphQL queries and mutations through the provider's client, adds Netflix request
 * headers, and reports each request to an optional tracker. Both query and mutate build a call and
 * pass it to addHeaders. addHeaders sets the priority header, forces POST, adds any identity
 * headers, and returns the tracker's user action id. The call and that id, used as the trace id,
 * then go to execute. execute wraps executeV3 with the tracker's start, response and end
 * callbacks. Queries always use NORMAL priority, and only mutations can ask for user tokens.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpMethod
import com.netflix.mediaclient.network.volley.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.client.ApolloClientProvider
import com.netflix.nfgsdk.internal.qoe.api.tracking.GraphQLTracker

internal class GraphQLClientImpl(
    private val clientProvider: ApolloClientProvider,
    private val tracker: GraphQLTracker? = null,
) : GraphQLClient {

    private suspend fun <O : Operation.Data> execute(
        call: ApolloCall<O>,
        traceId: String?,
    ): ApolloResponse<O> {

        // The name is read once, so the start and end callbacks report the same operation name.
        val name = call.operation.name()
        tracker?.onRequestStart(
            id = traceId,
            operationName = name
        )
        // onResponse and onRequestEnd run only when executeV3 returns; if it throws, only
        // onRequestStart has been reported.
        return call.executeV3().also {
            tracker?.onResponse(
                call = call,
                response = it,
                traceId = traceId
            )
            tracker?.onRequestEnd(
                id = traceId,
                operationName = name
            )
        }
    }

    private fun <O : Operation.Data> addHeaders(
        call: ApolloCall<O>,
        profileGuid: String?,
        uuid: String?,
        priority: RequestPriority,
    ): String? {
        // The id is null when there is no tracker or the tracker has no id; then both tracing
        // headers are skipped and execute gets a null trace id.
        val userActionId: String? = tracker?.userActionId(call)
        // Every call is sent as POST, queries included, and carries the priority's toString value
        // as a header.
        call
            .addHttpHeader("X-Netflix-Internal-Volley-Priority", priority.toString())
            .httpMethod(HttpMethod.Post)
        // The same id fills both the user action header and the top-level uuid header.
        if (userActionId != null) {
            call
                .addHttpHeader("X-Netflix.tracing.cl.userActionId", userActionId)
                .addHttpHeader("X-Netflix.request.toplevel.uuid", userActionId)
        }
        // A null or empty string skips the header.
        if (!profileGuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        if (!uuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix.request.uuid", uuid)
        }
        return userActionId
    }

    override suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority,
        profileGuid: String?,
        requestUserTokens: Boolean,
        uuid: String?,
    ): ApolloResponse<M> {
        val call = clientProvider.apolloClient().mutation(mutation).also {
            // This header is added before addHeaders runs, so it sits alongside the common
            // headers.
            if (requestUserTokens) it.addHttpHeader(
                name = "X-Netflix-Internal-Request-User-Tokens",
                value = "true"
            )
        }
        return execute(
            call = call,
            traceId = addHeaders(
                call = call,
                profileGuid = profileGuid,
                uuid = uuid,
                priority = priority,
            )
        )
    }

    override suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        profileGuid: String?,
        uuid: String?,
        requestTag: String?,
    ): ApolloResponse<Q> {
        val call: ApolloCall<Q> = clientProvider.apolloClient().query(query)
        return execute(
            call = call,
            traceId = addHeaders(
                call = call,
                profileGuid = profileGuid,
                uuid = uuid,
                priority = RequestPriority.NORMAL,
            )
        )
    }
}
