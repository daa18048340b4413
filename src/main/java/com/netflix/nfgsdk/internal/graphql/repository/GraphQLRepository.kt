package com.netflix.nfgsdk.internal.graphql.repository

/** The GraphQL client, under the name agents hand it out by (Agent.graphQLRepository). */
typealias GraphQLRepository = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
