package com.netflix.nfgsdk.internal.graphql.impl

/** The GraphQL client under the name the discovery repository sends through. */
typealias QueryClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
