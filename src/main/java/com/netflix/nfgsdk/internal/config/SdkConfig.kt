package com.netflix.nfgsdk.internal.config

/**
 * What the stats factory builds its backend from: the SDK's one GraphQL client, which the backend
 * sends its requests through.
 */
typealias SdkConfig = com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
