package com.netflix.nfgsdk.internal.graphql.api.config

import com.apollographql.apollo.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What NetflixApolloClient builds its ApolloClient from: the server endpoint every operation is
 * posted to, the engine that carries the HTTP exchange and the dispatcher (null: Dispatchers.IO).
 */
interface GraphQLConfig {
    val endpoint: String
    val dispatcher: CoroutineDispatcher?
    val httpEngine: HttpEngine
}
