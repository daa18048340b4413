package com.netflix.nfgsdk.internal.graphql.client

/** The GraphQL client, under a spelling some callers import it by. */
typealias GraphQlClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
