package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpRequestComposer

/**
 * Posts each operation to [endpoint] as a persisted query: operationName, variables and the
 * persisted-query extension carrying the operation id (the document itself is left out by
 * PersistedQueryInterceptor).
 */
internal class NetflixHttpRequestComposer(endpoint: String) : HttpRequestComposer {
    private val composer = DefaultHttpRequestComposer(endpoint)

    override fun <D : Operation.Data> compose(apolloRequest: ApolloRequest<D>): HttpRequest =
        composer.compose(apolloRequest.newBuilder().sendApqExtensions(true).build())
}
