package com.netflix.games.api

/** The GraphQL client the game API factories send their requests through. */
typealias GamesApiClient = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
