package com.netflix.games.api

/** The games GraphQL client under the name the blob store takes it by. */
typealias ApiClient = GamesApiClient
