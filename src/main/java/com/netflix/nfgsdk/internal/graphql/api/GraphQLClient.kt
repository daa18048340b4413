package com.netflix.nfgsdk.internal.graphql.api

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.netflix.mediaclient.network.volley.request.priority.RequestPriority

/**
 * The SDK's one GraphQL client (UserAgent.graphQLRepository). GraphQLClientImpl sends through
 * Apollo over MSL; the other entry points below hand on to [query] and [mutate].
 * Tags (tag, name, requestTag, operationName) only name a request for logs.
 */
interface GraphQLClient {
    suspend fun <M : Mutation.Data> mutate(
        mutation: Mutation<M>,
        priority: RequestPriority = RequestPriority.NORMAL,
        profileGuid: String? = null,
        requestUserTokens: Boolean = false,
        uuid: String? = null,
    ): ApolloResponse<M>

    suspend fun <Q : Query.Data> query(
        query: Query<Q>,
        profileGuid: String? = null,
        uuid: String? = null,
        requestTag: String? = null,
    ): ApolloResponse<Q>

    /** A query or a mutation, told apart by its type. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <D : Operation.Data> execute(
        query: Operation<D>,
        priority: RequestPriority = RequestPriority.NORMAL,
        profileId: String? = null,
        tag: String? = null,
        operationName: String? = null,
        requestId: String? = null,
    ): ApolloResponse<D> = when (query) {
        is Mutation<*> -> mutate(query as Mutation<Mutation.Data>, priority, profileId, uuid = requestId)
        is Query<*> -> this.query(query as Query<Query.Data>, profileId, requestId)
        else -> throw IllegalArgumentException("Not a query or mutation: ${query.name()}")
    } as ApolloResponse<D>

    suspend fun <Q : Query.Data> executeQuery(
        query: Query<Q>,
        clientInfo: String? = null,
        overrideUrl: String? = null,
        name: String? = null,
        requestTag: String? = null,
    ): ApolloResponse<Q> = this.query(query)

    /** [forceRefresh] asks the transport for fresh user tokens. */
    suspend fun <M : Mutation.Data> executeMutation(
        mutation: Mutation<M>,
        priority: RequestPriority? = null,
        kmgm: String? = null,
        forceRefresh: Boolean = false,
        requestUuid: String? = null,
    ): ApolloResponse<M> = mutate(
        mutation,
        priority ?: RequestPriority.NORMAL,
        requestUserTokens = forceRefresh,
        uuid = requestUuid,
    )
}
