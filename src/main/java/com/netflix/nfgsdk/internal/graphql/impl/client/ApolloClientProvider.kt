package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient

/** Hands GraphQLClientImpl the ApolloClient each call is made on. */
fun interface ApolloClientProvider {
    fun apolloClient(): ApolloClient
}
